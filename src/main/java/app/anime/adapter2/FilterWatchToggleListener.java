/*
 * Flips the watched mark for one EpisodeItem when its eye icon in FilterableEpisodeAdapter is
 * tapped. If the string stored under the item's link equals the marker, it writes one value and
 * shows the off icon. Otherwise it writes another value, shows the on icon, and removes and
 * re-inserts the item's history entry by url. Preferences are read through the holder's adapter,
 * so the row must have been bound first.
 */
package app.anime.adapter2;

import android.content.SharedPreferences;
import android.view.View;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import com.dravinor.day.R;
import crypto.StringDecoder;
import model.EpisodeItem;

public final class FilterWatchToggleListener implements View.OnClickListener {
    public final FilterableEpisodeAdapter.EpisodeFilterViewHolder holder;
    /**
     * The item captured when the row was bound; onBindViewHolder sets a new listener each time.
     */
    public final EpisodeItem s;

    public FilterWatchToggleListener(FilterableEpisodeAdapter.EpisodeFilterViewHolder holder, EpisodeItem s) {
        this.holder = holder;
        this.s = s;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = holder.adapter.preferences.edit();
        // A new helper is made on every tap, including taps that only clear the mark.
        holder.adapter.history = new UsersDbHelper2(holder.adapter.context);
        if (holder.adapter.preferences.getString(s.link, StringDecoder.decode(8836411974086457214L)).equals(StringDecoder.decode(8836411969791489918L))) {
            AppUtils.putStringPref(8836411961201555326L, editor, s.link);
            holder.visibility.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putStringPref(8836411952611620734L, editor, s.link);
            holder.visibility.setImageResource(R.drawable.baseline_visibility_24);
            // Uses url as the history key while the preference above uses link.
            holder.adapter.history.deleteByDesignation(s.url);
            holder.adapter.history.insertUser(s.image, s.name, s.url, StringDecoder.decode(8836411944021686142L));
        }
    }
}
