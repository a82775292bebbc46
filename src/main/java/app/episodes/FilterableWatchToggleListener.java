/*
 * Toggles an episode's watched state when its eye icon is tapped. If the stored value for the
 * episode URL equals the watched constant, the state is rewritten through AppUtils.putStringPref
 * and the icon is crossed out. Otherwise the state is set, the icon is opened and the episode's
 * record in UsersDbHelper2 is replaced. It reads adapter.prefs, so the row must have been bound
 * first.
 */
package app.episodes;

import app.anime.info.AppUtils;

import util.IntentFactory;

import android.content.SharedPreferences;
import android.view.View;

import app.net.UsersDbHelper2;

import com.dravinor.day.R;

import crypto.StringDecoder;

import model.FilterableEpisodeData;

public final class FilterableWatchToggleListener
        implements View.OnClickListener {
    public final FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder;
    /**
     * Captured at bind time, so the toggle targets the episode the row showed then, not a list
     * position.
     */
    public final FilterableEpisodeData episode;

    public FilterableWatchToggleListener(FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder, FilterableEpisodeData episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onClick(View view) {
        FilterableEpisodeAdapter adp = holder.adapter;
        SharedPreferences.Editor editor = adp.prefs.edit();
        // Created on every tap, even when the branch taken does not use it.
        adp.store = new UsersDbHelper2(adp.context);
        if (adp.prefs
                .getString(episode.url, StringDecoder.decode(8836485783099438974L))
                .equals(StringDecoder.decode(8836485778804471678L))) {
            AppUtils.putStringPref(8836485770214537086L, editor, episode.url);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);

        } else {
            AppUtils.putStringPref(8836485761624602494L, editor, episode.url);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            // Records matched by the episode name are deleted, then a new one is inserted from the
            // poster URL, link, name and a string built from the episode number.
            adp.store.deleteByDesignation(episode.name);

            adp.store.insertUser(
                    episode.posterUrl,
                    episode.link,
                    episode.name,
                    IntentFactory.appendDecoded(new StringBuilder(), episode.number, 8836485753034667902L)
            );
        }
    }
}
