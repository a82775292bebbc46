/*
 * Toggles one EpisodeItem2's watched state when its eye icon is tapped. If the stored value under
 * b is the marker, it writes another value and crosses the icon out. Otherwise it writes the
 * marker, lights the icon and rewrites the item's UsersDbHelper2 record under e. It reads prefs
 * from the holder's adapter, so a bind must have happened first.
 */
package app.adapter;

import app.anime.info.AppUtils;

import app.model.EpisodeItem2;

import app.net.UsersDbHelper2;

import util.IntentFactory;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class FilteredWatchedToggleListener implements View.OnClickListener {
    public final FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder;
    public final EpisodeItem2 item;

    public FilteredWatchedToggleListener(FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder, EpisodeItem2 item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = holder.adapter.prefs.edit();
        // A new helper is created on every tap, even though the unmark branch does not use it.
        holder.adapter.watchedStore = new UsersDbHelper2(holder.adapter.context);

        if (holder.adapter.prefs.getString(item.b, StringDecoder.decode(8836125336559056766L))
                .equals(StringDecoder.decode(8836125332264089470L))) {

            // Unmarking changes only the preference; the store record written when the item was
            // marked stays in place.
            AppUtils.putStringPref(8836125323674154878L, editor, item.b);
            holder. visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);

        } else {
            AppUtils.putStringPref(8836125315084220286L,editor,item.b);
            holder. visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            holder.adapter.watchedStore.deleteByDesignation(item.e);
            holder.adapter.watchedStore.insertUser(item.d, IntentFactory.appendDecoded(new StringBuilder(), item.c, 8836125306494285694L), item.e, item.f);

        }
    }
}
