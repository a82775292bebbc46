/*
 * Toggles an episode's watched mark when its icon is tapped. It reads the string stored under the
 * item's id in the adapter's preferences, writes the opposite state through AppUtils and swaps the
 * icon to match. Marking also writes a history record through UsersDbHelper2, while unmarking only
 * changes the stored value and the icon.
 */
package anime.list;

import android.content.SharedPreferences;
import android.view.View;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import com.dravinor.day.R;
import crypto.StringDecoder;
import model.AnimeItem;

public final class EpisodeFavoriteClickListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final AnimeItem item;

    public EpisodeFavoriteClickListener(EpisodeAdapter.EpisodeViewHolder holder, AnimeItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        SharedPreferences.Editor edit = holder.adapter.preferences.edit();
        // A fresh helper is created on every tap and kept on the adapter, where
        // ServerItemClickListener also replaces it.
        holder.adapter.history = new UsersDbHelper2(holder.adapter.context);
        String name = holder.adapter.preferences.getString(item.id, StringDecoder.decode(8836897051987834750L));
        if (!name.equals(StringDecoder.decode(8836897047692867454L))) {
            AppUtils.putStringPref(8836897030512998270L, edit, item.id);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            // Deleting by designation before inserting keeps this record from being added beside
            // an earlier one with the same designation.
            holder.adapter.history.deleteByDesignation(item.designation);
            holder.adapter.history.insertUser(item.url, item.name, item.designation, StringDecoder.decode(8836897021923063678L));
        } else {
            AppUtils.putStringPref(8836897039102932862L, edit, item.id);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        }
    }
}
