/*
 * Toggles the watched mark for one HeaderItem when its eye icon in EpisodeAdapter is tapped. If
 * the string stored under the item's link equals the marker, it writes one value and shows the off
 * icon. Otherwise it writes another value, shows the on icon, and removes and re-inserts the
 * item's history entry by link. Preferences come from the holder's adapter and are only set during
 * binding.
 */
package app.anime.adapter2;

import android.content.SharedPreferences;
import android.view.View;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import com.dravinor.day.R;
import crypto.StringDecoder;
import model.HeaderItem;

public final class WatchToggleListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final HeaderItem s;

    public WatchToggleListener(EpisodeAdapter.EpisodeViewHolder holder, HeaderItem s) {
        this.holder = holder;
        this.s = s;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor = holder.adapter.preferences.edit();
        // A new helper is created on every tap, even when only the mark is being cleared.
        holder.adapter.history = new UsersDbHelper2(holder.adapter.context);
        if (holder.adapter.preferences.getString(s.link, StringDecoder.decode(8836412317683840894L)).equals(StringDecoder.decode(8836412313388873598L))) {
            AppUtils.putStringPref(8836412304798939006L, editor, s.link);
            holder.visibility.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putStringPref(8836412296209004414L, editor, s.link);
            holder.visibility.setImageResource(R.drawable.baseline_visibility_24);
            // Keyed by link, the same key the preference uses.
            holder.adapter.history.deleteByDesignation(s.link);
            holder.adapter.history.insertUser(s.image, s.name, s.link, StringDecoder.decode(8836412287619069822L));
        }
    }
}
