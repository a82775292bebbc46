/*
 * Toggles the mark for a search result from its visibility icon. The stored string under the
 * item's key decides the branch. If it equals the decoded constant, one putStringPref call runs
 * and the off icon shows. Otherwise a different putStringPref call runs, the on icon shows, and
 * the database row for the item's designation is deleted and inserted again. It reads the prefs
 * set by the last bind and creates a new UsersDbHelper2 on each click.
 */
package app.anime.list2;

import app.anime.info.AppUtils;

import android.content.SharedPreferences;
import android.view.View;

import app.net.UsersDbHelper2;

import com.dravinor.day.R;

import crypto.StringDecoder;

import model.EpisodeItemModel;

public final class SearchFavoriteToggleListener implements View.OnClickListener {
    public final SearchEpisodeAdapter.SearchEpisodeViewHolder holder;
    public final EpisodeItemModel item;

    public SearchFavoriteToggleListener(SearchEpisodeAdapter.SearchEpisodeViewHolder holder, EpisodeItemModel item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = holder.adapter.prefs.edit();
        holder.adapter.downloader = new UsersDbHelper2(holder.adapter.context);
        // The preference is keyed by item.key, while the database calls below use
        // item.designation.
        if (holder.adapter.prefs.getString(item.key, StringDecoder.decode(8836344895287228286L)).equals(StringDecoder.decode(8836344890992260990L))) {
            AppUtils.putStringPref(8836344882402326398L,editor,item.key);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putStringPref(8836344873812391806L,editor,item.key);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            // Deleting before inserting means the row is rebuilt from this item's image URL and
            // link.
            holder.adapter.downloader.deleteByDesignation(item.designation);
            holder.adapter.downloader.insertUser(item.imageUrl, item.link, item.designation, StringDecoder.decode(8836344865222457214L));
        }
    }
}
