/*
 * Toggles an episode's mark from the visibility icon in an EpisodeAdapter row. If the string
 * stored under the item's designation equals the decoded constant, it calls putStringPref with one
 * constant and shows the off icon. Otherwise it calls putStringPref with a different constant,
 * shows the on icon and rewrites the episode's database row. It uses the prefs the last bind set
 * on the adapter and creates a new UsersDbHelper2 on every click.
 */
package app.anime.list2;

import app.anime.info.AppUtils;

import android.content.SharedPreferences;
import android.view.View;

import app.net.UsersDbHelper2;

import com.dravinor.day.R;

import crypto.StringDecoder;

import model.EpisodeItem;

public final class FavoriteToggleListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeItem item;

    public FavoriteToggleListener(EpisodeAdapter.EpisodeViewHolder holder, EpisodeItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = holder.adapter.prefs.edit();
        holder.adapter.downloader = new UsersDbHelper2(holder.adapter.context);
        // Both branches edit the preference under the same designation key. Only the branch that
        // turns the icon on touches the database.
        if (holder.adapter.prefs.getString(item.designation, StringDecoder.decode(8836345238884611966L)).equals(StringDecoder.decode(8836345234589644670L))) {
            AppUtils.putStringPref(8836345225999710078L,editor,item.designation);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putStringPref(8836345217409775486L,editor,item.designation);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            // The delete comes before the insert, so the new row carries this item's current image
            // URL and link.
            holder.adapter.downloader.deleteByDesignation(item.designation);
            holder.adapter.downloader.insertUser(item.imageUrl, item.link, item.designation, StringDecoder.decode(8836345208819840894L));
        }
    }
}
