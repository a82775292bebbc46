/*
 * Toggles an episode's watched state when its eye icon in EpisodeAdapter is tapped. A stored value
 * equal to the watched constant is rewritten and the icon is crossed out. Any other value,
 * including the decoded default for a missing URL, is set to watched, the icon is opened and the
 * episode's record in UsersDbHelper2 is replaced. It needs adapter.prefs, which the row's bind
 * assigns.
 */
package app.episodes;

import app.anime.info.AppUtils;

import util.IntentFactory;

import android.content.SharedPreferences;
import android.view.View;

import app.net.UsersDbHelper2;

import com.dravinor.day.R;

import crypto.StringDecoder;

import model.EpisodeData;

public final class WatchToggleListener
        implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    /**
     * Captured when the row was bound; the toggle acts on this object rather than on a list
     * position.
     */
    public final EpisodeData episode;

    public WatchToggleListener(EpisodeAdapter.EpisodeViewHolder holder, EpisodeData episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter adp = holder.adapter;
        // The editor is taken before the branch, and on both paths it is passed to
        // AppUtils.putStringPref with the episode URL.
        SharedPreferences.Editor editor = adp.prefs.edit();
        adp.store = new UsersDbHelper2(adp.context);
        if (adp.prefs
                .getString(episode.url, StringDecoder.decode(8836486126696822654L))
                .equals(StringDecoder.decode(8836486122401855358L))) {
            AppUtils.putStringPref(8836486113811920766L, editor, episode.url);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);

        } else {
            AppUtils.putStringPref(8836486105221986174L, editor, episode.url);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            // Records matched by the URL are deleted before a new one is inserted from the image
            // URL, title, name and a string built from the episode number.
            adp.store.deleteByDesignation(episode.url);

            adp.store.insertUser(
                    episode.imageUrl,
                    episode.title,
                    episode.name,
                    IntentFactory.appendDecoded(new StringBuilder(), episode.number, 8836486096632051582L)
            );
        }
    }
}
