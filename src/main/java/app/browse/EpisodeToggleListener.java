/*
 * Flips an episode's marked state when its eye icon is tapped. If the stored value for the link
 * equals the marker, it writes another value and shows the crossed-out eye. Otherwise it writes a
 * value, shows the open eye and rewrites the episode's watch-history entry. It uses the
 * preferences object that the adapter stored during bind, and creates a new history helper on each
 * tap.
 */
package app.browse;

import app.anime.info.AppUtils;
import app.model.EpisodeItem;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

public final class EpisodeToggleListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeItem item;
    public final EpisodeAdapter adapter;

    public EpisodeToggleListener(EpisodeAdapter.EpisodeViewHolder holder, EpisodeItem item,
            EpisodeAdapter adapter) {
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor prefsEditor = adapter.preferences.edit();
        adapter.watchHistory = new UsersDbHelper2(adapter.context);

        // Uses the same key, default and marker as onBindViewHolder, so the icon chosen here
        // matches what the next bind would show.
        if (adapter.preferences.getString(item.link, StringDecoder.decode(8836745259253659518L)).equals(StringDecoder.decode(8836745254958692222L))) {
            AppUtils.putStringPref(8836745246368757630L, prefsEditor, item.link);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putStringPref(8836745237778823038L, prefsEditor, item.link);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            // History is changed only when marking; unmarking leaves the history entry in place.
            adapter.watchHistory.deleteByDesignation(item.link);
            adapter.watchHistory.insertUser(item.image, item.name, item.link, StringDecoder.decode(8836745229188888446L));
        }
    }
}
