/*
 * Toggles the seen marker of one EpisodeItem when its icon is tapped, using the adapter's prefs
 * under item.url. If the stored string matches the fixed decoded value, a new value is written and
 * the icon switches off. Otherwise a value is written, the icon switches on, and the item is
 * written again to a fresh UsersDbHelper2.
 */
package app.episode.ui;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;
import model.EpisodeItem;
import util.IntentFactory;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

public final class SearchVisibilityToggleListener implements View.OnClickListener {

    public final SearchEpisodeAdapter.SearchEpisodeViewHolder holder;
    public final EpisodeItem item;

    public SearchVisibilityToggleListener(SearchEpisodeAdapter.SearchEpisodeViewHolder holder, EpisodeItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Uses the prefs left by the latest bind of the adapter.
        SharedPreferences.Editor editor = holder.adapter.prefs.edit();
        holder.adapter.store = new UsersDbHelper2(holder.adapter.context);

        if (holder.adapter.prefs.getString(item.url, StringDecoder.decode(8837057799728822142L))
                .equals(StringDecoder.decode(8837057795433854846L))) {

            AppUtils.putStringPref(8837057786843920254L, editor, item.url);
            // Turning the marker off changes only the preference and the icon; the stored entry is
            // left as it is.
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {

            AppUtils.putStringPref(8837057778253985662L,
                    editor, item.url);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            // Deletes by item.info, then inserts image, name, info and the string built from the
            // label.
            holder.adapter.store.deleteByDesignation(item.info);
            holder.adapter.store.insertUser(
                    item.image
                    ,item.name
                    ,item.info
                    ,IntentFactory.appendDecoded(
                            new StringBuilder()
                            ,item.label
                            ,8837057769664051070L));
        }
    }
}
