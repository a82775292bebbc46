/*
 * Toggles an episode's watched marker, which SharedPreferences stores under the episode url, and
 * updates the icon to match. Marking the episode as watched also calls deleteByDesignation and
 * then insertUser on a fresh UsersDbHelper2. Unmarking only rewrites the preference and the icon.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.view.View;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import model.EpisodeEntry;
import strings.StringDecoder;

import com.dravinor.day.R;

public final class WatchToggleListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeHolder holder;
    public final EpisodeEntry item;
    private final EpisodeAdapter adapter;

    public WatchToggleListener(final EpisodeAdapter.EpisodeHolder holder, final EpisodeEntry item, final EpisodeAdapter adapter) {
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        final EpisodeAdapter.EpisodeHolder holder = this.holder;
        // prefs was set by the onBindViewHolder call that created this listener.
        final SharedPreferences.Editor edit = adapter.prefs.edit();
        // A new helper replaces adapter.database on every tap, including taps that end up
        // unmarking.
        adapter.database = new UsersDbHelper2(adapter.context);

        // A url with no stored value takes the default and is compared with the watched marker.
        // Only a match leads to the branch that shows the off icon.
        if (adapter.prefs.getString(item.url, StringDecoder.decode(8836648317546821502L)).equals(StringDecoder.decode(8836648313251854206L))) {
            // Not Watched
            AppUtils.putStringPref(8836648304661919614L, edit, item.url);

            holder.visibleIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putStringPref(8836648296071985022L, edit, item.url);

            holder.visibleIcon.setImageResource(R.drawable.baseline_visibility_24);

            // Same delete-then-insert order as EpisodeClickListener, with the item's image,
            // location and designation.
            adapter.database.deleteByDesignation(item.designation);
            adapter.database.insertUser(item.image, item.location, item.designation, StringDecoder.decode(8836648287482050430L));
        }
    }
}
