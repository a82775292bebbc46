/*
 * Flips an episode's visibility value, stored in preferences under its link, and sets the row icon
 * to match. Switching it on also replaces the episode's database record by deleting on designation
 * before inserting. Repeated toggles therefore leave at most one inserted record per designation.
 * It depends on the adapter's prefs having been loaded by a bind.
 */
package app.home6;

import app.anime.info.AppUtils;
import app.model.EpisodeItem;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;

import android.view.View;

import com.dravinor.day.R;

public final class FavoriteClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeItem episode;

    @Override
    public void onClick(View v) {
        var prefs = holder.adapter.prefs.edit();
        // A new database helper is created on every click and stored on the adapter, replacing any
        // earlier one.
        holder.adapter.downloader = new UsersDbHelper2(holder.adapter.context);

        if (holder.adapter.prefs.getString(episode.link, StringDecoder.decode(8837034645560129406L)).equals(StringDecoder.decode(8837034641265162110L))) {
            AppUtils.putStringPref(8837034632675227518L, prefs, episode.link);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putStringPref(8837034624085292926L, prefs, episode.link);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);

            // The delete comes first so that the following insert does not add a second record for
            // the same designation.
            holder.adapter.downloader.deleteByDesignation(episode.designation);
            holder.adapter.downloader.insertUser(episode.imageUrl,
                    episode.detail,
                    episode.designation,
                    StringDecoder.decode(8837034615495358334L));
        }
    }

    public FavoriteClickListener(EpisodeAdapter.EpisodeViewHolder holder, EpisodeItem episode) {
        this.holder = holder;
        this.episode = episode;
    }
}
