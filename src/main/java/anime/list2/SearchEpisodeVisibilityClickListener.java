/*
 * Eye-icon toggle for SearchableEpisodeAdapter rows that works like
 * EpisodeVisibilityClickListener. An entry equal to the decoded marker is switched and the icon
 * crossed out. Any other value is switched the other way, the icon opened, and the item's record
 * rewritten in UsersDbHelper2. The item is the one captured at bind, and prefs is the handle the
 * adapter stored during that bind.
 */
package anime.list2;

import android.content.SharedPreferences;
import android.view.View;

import app.anime.info.AppUtils;

import com.dravinor.day.R;

import crypto.StringDecoder;

import app.net.UsersDbHelper2;

import util.IntentFactory;

import models.SearchableEpisodeItem;

public final class SearchEpisodeVisibilityClickListener implements View.OnClickListener {
    public final SearchableEpisodeAdapter.SearchEpisodeViewHolder holder;
    public final SearchableEpisodeItem item;

    public SearchEpisodeVisibilityClickListener(SearchableEpisodeAdapter.SearchEpisodeViewHolder searchEpisodeViewHolder, SearchableEpisodeItem searchableEpisodeItem) {
        this.holder = searchEpisodeViewHolder;
        this.item = searchableEpisodeItem;
    }

    @Override
    public final void onClick(View v) {
        SearchableEpisodeAdapter.SearchEpisodeViewHolder searchEpisodeViewHolder = this.holder;
        SharedPreferences.Editor edit = searchEpisodeViewHolder.outer.prefs.edit();
        searchEpisodeViewHolder.outer.store = new UsersDbHelper2(searchEpisodeViewHolder.outer.context);
        SearchableEpisodeItem searchableEpisodeItem = this.item;
        // An episode with no prefs entry yields the decoded default, so a never-touched episode
        // takes whichever branch that default selects.
        if (searchEpisodeViewHolder.outer.prefs.getString(searchableEpisodeItem.key, StringDecoder.decode(8837156760070289278L)).equals(StringDecoder.decode(8837156755775321982L))) {
            AppUtils.putStringPref(8837156747185387390L, edit, searchableEpisodeItem.key);
            searchEpisodeViewHolder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
            return;
        }
        AppUtils.putStringPref(8837156738595452798L, edit, searchableEpisodeItem.key);
        searchEpisodeViewHolder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
        // Records here are removed by the episode value, as in FilteredEpisodeClickListener, while
        // the prefs entry is keyed by item.key.
        searchEpisodeViewHolder.outer.store.deleteByDesignation(searchableEpisodeItem.episode);
        searchEpisodeViewHolder.outer.store.insertUser(searchableEpisodeItem.imageUrl, searchableEpisodeItem.link, searchableEpisodeItem.episode, IntentFactory.appendValue(new StringBuilder(), searchableEpisodeItem.label, 8837156730005518206L));
    }
}
