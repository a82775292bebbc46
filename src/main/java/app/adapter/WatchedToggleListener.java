/*
 * Toggles the watched state of an EpisodeAdapter row when its eye icon is tapped. The item's c
 * serves as both the preference key and the store designation. If the stored value matches the
 * watched marker, it writes another value and crosses the icon out. Otherwise it marks the item,
 * lights the icon and replaces its UsersDbHelper2 record.
 */
package app.adapter;

import app.anime.info.AppUtils;

import app.model.EpisodeItem;

import app.net.UsersDbHelper2;

import util.IntentFactory;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class WatchedToggleListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeItem item;

    public WatchedToggleListener(EpisodeAdapter.EpisodeViewHolder holder, EpisodeItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = holder.adapter.prefs.edit();
        holder.adapter.watchedStore = new UsersDbHelper2(holder.adapter.context);
        // The item is captured at bind time, so the check applies to the episode this holder
        // showed when it was last bound.
        if (holder.adapter.prefs.getString(item.c, StringDecoder.decode(8836125680156440446L))
                .equals(StringDecoder.decode(8836125675861473150L))) {
            AppUtils.putStringPref(8836125667271538558L, editor, item.c);
            holder. visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            // Marking also deletes and reinserts the store record, while unmarking above leaves
            // the store unchanged.
            AppUtils.putStringPref(8836125658681603966L, editor, item.c);
            holder. visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            holder.adapter.watchedStore.deleteByDesignation(item.c);
            holder.adapter.watchedStore.insertUser(item.b, IntentFactory.appendDecoded(new StringBuilder(), item.a, 8836125650091669374L), item.c, item.d);
        }
    }
}
