/*
 * Handles a tap on the eye icon in an EpisodeAdapter row by flipping that episode's watched state,
 * stored in the adapter's prefs with the episode link as key. When the stored value equals the
 * decoded marker, it writes a new value and shows the crossed-out eye. Otherwise it writes a
 * value, shows the open eye, and replaces the episode's history entry.
 */
package app.episodes3;

import app.anime.info.AppUtils;

import app.net.UsersDbHelper2;

import crypto.StringDecoder;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

import models.Episode;

public final class EpisodeToggleListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;

    public EpisodeToggleListener(EpisodeAdapter.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        // prefs is the file set by the latest bind; the listener is attached only during a bind,
        // so it is already set.
        SharedPreferences.Editor editor = holder.adapter.prefs.edit();
        // A new history helper is made on every click and stored on the adapter, even when the
        // branch taken does not use it.
        holder.adapter.historyStore = new UsersDbHelper2(holder.adapter.context);
        Episode episode = this.episode;
        if (holder.adapter.prefs.getString(episode.link, StringDecoder.decode(8837165032177301374L)).equals(StringDecoder.decode(8837165027882334078L))) {
            AppUtils.putStringPref(8837165019292399486L, editor, episode.link);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putStringPref(8837165010702464894L, editor, episode.link);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            // The link itself serves as the history key here, so delete and insert use the same
            // value.
            holder.adapter.historyStore.deleteByDesignation(episode.link);
            holder.adapter.historyStore.insertUser(episode.imageUrl, episode.name, episode.link, StringDecoder.decode(8837165002112530302L));
        }
    }
}
