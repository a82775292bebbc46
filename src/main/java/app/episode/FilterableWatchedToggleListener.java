/*
 * Toggles the watched mark for one FilterableEpisode when its visibility icon is tapped, changing
 * the value stored under prefKey and the icon together. Marking an episode as watched also
 * rewrites its entry in a UsersDbHelper2 store keyed by designation. Turning the mark off leaves
 * the store untouched.
 */
package app.episode;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

import model.FilterableEpisode;

public final class FilterableWatchedToggleListener implements View.OnClickListener {
    public final FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder;
    public final FilterableEpisode item;

    public FilterableWatchedToggleListener(FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder, FilterableEpisode item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = holder.adapter.prefs.edit();
        // A new store replaces the adapter's on each tap. prefs must already have been set by a
        // bind.
        holder.adapter.store = new UsersDbHelper2(holder.adapter.context);

        // A value equal to the decoded marker means watched, so this branch writes through
        // AppUtils.putDecodedString and shows visibility_off. Any other value, including the
        // fallback for a missing key, takes the else branch and marks the episode watched.
        if (holder.adapter.prefs.getString(item.prefKey, StringDecoder.decode(8836219434997544830L)).equals(StringDecoder.decode(8836219430702577534L))) {
            AppUtils.putDecodedString(8836219422112642942L, editor, item.prefKey);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putDecodedString(8836219413522708350L, editor, item.prefKey);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            holder.adapter.store.removeEntry(item.designation);
            // The old entry under designation is removed first, then saved again with the image,
            // name, designation and a decoded value.
            holder.adapter.store.saveEntry(item.imageUrl, item.name, item.designation, StringDecoder.decode(8836219404932773758L));
        }
    }
}
