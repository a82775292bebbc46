/*
 * Toggles the watched flag of one EpisodeItem when its eye icon is tapped, using the adapter's
 * prefs and swapping the icon to match. Marking an item watched also replaces the history entry
 * stored under its animeLink; unmarking writes only the flag. This path has no tap guard.
 */
package app.anime.adapters;

import android.content.SharedPreferences;
import android.view.View;

import app.anime.info.AppUtils;
import app.model.EpisodeItem;
import app.net.UsersDbHelper2;
import com.dravinor.day.R;
import crypto.StringDecoder;

/**
 * Click listener for filterable episode watch status toggle.
 */
public final class FilterableEpisodeWatchListener implements View.OnClickListener {
    public final FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder;
    /**
     * The item is captured at bind time. A rebind creates a new listener, so this follows the item
     * the row shows.
     */
    public final EpisodeItem item;

    public FilterableEpisodeWatchListener(FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder, 
                                          EpisodeItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = holder.adapter.prefs.edit();
        holder.adapter.historyStore = new UsersDbHelper2(holder.adapter.context);
        
        String watchStatus = holder.adapter.prefs.getString(
                item.link, 
                StringDecoder.decode(8836959496517351294L));
        
        // Any stored value other than the watched marker, including the default returned for a
        // missing link, is treated as not watched.
        if (watchStatus.equals(StringDecoder.decode(8836959492222383998L))) {
            // Currently watched -> mark as not watched
            AppUtils.putStringPref(8836959483632449406L, editor, item.link);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            // Currently not watched -> mark as watched
            AppUtils.putStringPref(8836959475042514814L, editor, item.link);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            // History is keyed by animeLink while the flag is keyed by link, the same as in
            // FilterableEpisodeQualityListener.
            holder.adapter.historyStore.deleteByDesignation(item.animeLink);
            holder.adapter.historyStore.insertUser(item.image, item.name, item.animeLink, 
                    StringDecoder.decode(8836959466452580222L));
        }
    }
}
