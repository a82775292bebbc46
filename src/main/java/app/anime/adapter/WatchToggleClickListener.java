/*
 * Flips an episode's watched mark when its eye icon is tapped. It reads and writes the adapter's
 * preferences, keyed by episode id, and switches the icon to match. Unmarking changes only the
 * preference and the icon. Marking also replaces the episode's database record by designation,
 * just as EpisodeClickListener does when it opens an unwatched episode.
 */
package app.anime.adapter;

import android.content.SharedPreferences;
import android.view.View;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import com.dravinor.day.R;
import crypto.StringDecoder;
import model.EpisodeItem;

public final class WatchToggleClickListener implements View.OnClickListener {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    /**
     * Captured at bind time, so the toggle acts on that episode even if a later filter moves it to
     * another position.
     */
    public final EpisodeItem episode;

    public WatchToggleClickListener(EpisodeAdapter.EpisodeViewHolder holder, EpisodeItem episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {

        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        SharedPreferences.Editor edit = holder.adapter.prefs.edit();
        // A new helper is created on every tap and stored on the adapter, replacing the one from
        // any earlier tap.
        holder.adapter.powerSender = new UsersDbHelper2(holder.adapter.context);
        EpisodeItem episode = this.episode;

        String color = holder.adapter.prefs.getString(episode.id, StringDecoder.decode(8837117607148418942L));
        // Only the one decoded value counts as watched; a missing entry gives the decoded default
        // and so counts as unwatched.
        boolean isWatched = color.equals(StringDecoder.decode(8837117602853451646L));
        if (isWatched) {
            // Both branches write under the episode id through AppUtils.putStringPref with
            // different constants, which is what flips the state.
            AppUtils.putStringPref(8837117594263517054L, edit, episode.id);
            holder.visicon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {

            AppUtils.putStringPref(8837117585673582462L, edit, episode.id);
            holder.visicon.setImageResource(R.drawable.baseline_visibility_24);

            // The existing record for this designation is deleted before a new one is inserted
            // with the episode's image, source and a decoded constant.
            holder.adapter.powerSender.deleteByDesignation(episode.designation);
            holder.adapter.powerSender.insertUser(episode.image, episode.source,
                    episode.designation, StringDecoder.decode(8837117577083647870L));
        }
    }
}
