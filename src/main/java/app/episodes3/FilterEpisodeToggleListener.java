/*
 * Handles a tap on the eye icon in a FilterableEpisodeAdapter row by flipping one episode's
 * watched state in the adapter's prefs, with the episode link as key. A stored value equal to the
 * decoded marker is overwritten and the eye is crossed out. Any other value is overwritten too,
 * the eye opens, and the history entry is replaced. History uses the item's historyKey, while the
 * preference key stays the link.
 */
package app.episodes3;

import app.anime.info.AppUtils;

import app.net.UsersDbHelper2;

import crypto.StringDecoder;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

import models.EpisodeItem;

public final class FilterEpisodeToggleListener implements View.OnClickListener {
    public final FilterableEpisodeAdapter.FilterEpisodeViewHolder holder;
    public final EpisodeItem episode;

    public FilterEpisodeToggleListener(FilterableEpisodeAdapter.FilterEpisodeViewHolder holder, EpisodeItem episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onClick(View view) {
        FilterableEpisodeAdapter.FilterEpisodeViewHolder holder = this.holder;
        SharedPreferences.Editor editor = holder.adapter.prefs.edit();
        // A new helper is made on every tap and left on the adapter, where
        // EpisodeCardClickListener also overwrites it.
        holder.adapter.historyStore = new UsersDbHelper2(holder.adapter.context);

        String currentKey = this.episode.link;
        SharedPreferences prefs = holder.adapter.prefs;

        // A missing key reads as the decoded default, so a never-touched episode takes whichever
        // branch that default matches.
        if (prefs.getString(currentKey, StringDecoder.decode(8837164679989983102L)).equals(StringDecoder.decode(8837164675695015806L))) {
            AppUtils.putStringPref(8837164667105081214L, editor, this.episode.link);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);

        } else {
            AppUtils.putStringPref(8837164658515146622L, editor, this.episode.link);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            // Removes entries under historyKey and then inserts one under the same key, so only
            // this branch touches history.
            holder.adapter.historyStore.deleteByDesignation(this.episode.historyKey);
            holder.adapter.historyStore.insertUser(this.episode.imageUrl, this.episode.name, this.episode.historyKey, StringDecoder.decode(8837164649925212030L));
        }
    }
}
