/*
 * Flips the watched mark of one FilterableEpisodeAdapter entry when its eye icon is tapped. The
 * entry is the one captured at bind time, not one looked up by position. A marked episode is
 * unmarked by writing the preference and showing the crossed-out eye. An unmarked one is marked,
 * gets the open eye, and has its database row replaced by a delete on designation followed by an
 * insert.
 */
package app.anime.adapter3;

import app.anime.info.AppUtils;

import crypto.StringDecoder;

import util.IntentFactory;

import android.content.SharedPreferences;
import android.view.View;

import app.net.UsersDbHelper2;

import com.dravinor.day.R;

public final class FilteredWatchedToggleListener implements View.OnClickListener {
    public final FilterableEpisodeAdapter adapter;
    public final FilterableEpisodeAdapter.FilterableViewHolder holder;
    public final episode.SearchableEpisode item;

    @Override
    public final void onClick(View v) {
        FilterableEpisodeAdapter.FilterableViewHolder viewHolder = this.holder;
        SharedPreferences.Editor edit = adapter.prefs.edit();
        adapter.downloadManager = new UsersDbHelper2(adapter.context);
        // Unmark path: it returns early, so no database call is made.
        if (adapter.prefs.getString(item.prefKey, StringDecoder.decode(8836588299673827198L)).equals(StringDecoder.decode(8836588295378859902L))) {
            AppUtils.putStringPref(8836588286788925310L, edit, item.prefKey);
            viewHolder.visibilityButton.setImageResource(R.drawable.baseline_visibility_off_24);
            return;
        }
        AppUtils.putStringPref(8836588278198990718L, edit, item.prefKey);
        viewHolder.visibilityButton.setImageResource(R.drawable.baseline_visibility_24);
        // The delete runs before the insert, so the entry's earlier row is cleared before the new
        // one is added.
        adapter.downloadManager.deleteByDesignation(item.designation);
        adapter.downloadManager.insertUser(item.imageUrl, item.url, item.designation, IntentFactory.concatDecoded(new StringBuilder(), item.host, 8836588269609056126L));
    }

    public FilteredWatchedToggleListener(FilterableEpisodeAdapter adapter, FilterableEpisodeAdapter.FilterableViewHolder viewHolder, episode.SearchableEpisode episodeEntry) {
        this.adapter = adapter;
        this.holder = viewHolder;
        this.item = episodeEntry;
    }
}
