/*
 * Flips the watched state of one EpisodeHeaderItem when its eye icon is tapped, reading and
 * writing the flag through the adapter's prefs and updating the icon to match. Marking an item
 * watched also replaces its history entry; unmarking leaves history untouched. Unlike card taps,
 * this path has no one-second guard.
 */
package app.anime.adapters;

import android.content.SharedPreferences;
import android.view.View;

import app.anime.info.AppUtils;
import app.model.EpisodeHeaderItem;
import app.net.UsersDbHelper2;
import com.dravinor.day.R;
import crypto.StringDecoder;

/**
 * Click listener for episode watch status toggle.
 */
public final class EpisodeWatchToggleListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    /**
     * The item is captured when the listener is made. Each bind creates a new listener, so this
     * follows the item the row currently shows.
     */
    public final EpisodeHeaderItem item;

    public EpisodeWatchToggleListener(EpisodeAdapter.EpisodeViewHolder holder, 
                                      EpisodeHeaderItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = holder.adapter.prefs.edit();
        holder.adapter.historyStore = new UsersDbHelper2(holder.adapter.context);
        
        String watchStatus = holder.adapter.prefs.getString(
                item.link, 
                StringDecoder.decode(8836959831524800382L));
        
        // Only an exact match with the watched marker counts as watched. Any other stored value,
        // including the default for a missing link, goes to the else branch and is marked watched.
        if (watchStatus.equals(StringDecoder.decode(8836959827229833086L))) {
            // Currently watched -> mark as not watched
            AppUtils.putStringPref(8836959818639898494L, editor, item.link);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            // Currently not watched -> mark as watched
            AppUtils.putStringPref(8836959810049963902L, editor, item.link);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            // Any entry under the same link is deleted first, so the insert below replaces it
            // rather than adding beside it.
            holder.adapter.historyStore.deleteByDesignation(item.link);
            holder.adapter.historyStore.insertUser(item.image, item.name, item.link, 
                    StringDecoder.decode(8836959801460029310L));
        }
    }
}
