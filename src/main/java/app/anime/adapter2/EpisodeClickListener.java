/*
 * Handles a tap on an episode card from EpisodeAdapter. It opens Server_Activity_TO with the row's
 * link and name as extras and then, when the adapter's showWatched setting is true and the row is
 * not already marked, records the row as watched. The throttle timestamp lives on the adapter, so
 * all cards share one 1000 ms window, and a throttled tap neither opens the activity nor touches
 * history.
 */
package app.anime.adapter2;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import com.dravinor.day.R;
import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;
import crypto.StringDecoder;

import android.content.SharedPreferences;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeAdapter adapter;

    public EpisodeClickListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // getAdapterPosition returns NO_POSITION (-1) while the holder is being removed or before
        // layout, so the tap is dropped instead of indexing the list with -1.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long currentClickTime = SystemClock.elapsedRealtime();
        // Preventing multiple clicks, using threshold of 1 second
        if (currentClickTime - adapter.lastClickTime > 1000) {
            // Stored before the activity starts, so a second tap within the next 1000 ms fails the
            // check; for example, taps at 5000 and 5600 ms open the activity once, and a tap at
            // 6001 ms opens it again.
            adapter.lastClickTime = currentClickTime;
            Intent intent = new Intent(v.getContext(), Server_Activity_TO.class);
            intent.putExtra(StringDecoder.decode(8836412489482532734L), adapter.items.get(holder.getAdapterPosition()).link);
            // The key for the name extra is the value returned by AppUtils.putExtraAndGetKey,
            // which is also handed the intent.
            intent.putExtra(AppUtils.putExtraAndGetKey(8836412429352990590L, intent, StringDecoder.decode(8836412446532859774L), 8836412399288219518L), adapter.items.get(holder.getAdapterPosition()).name);
            v.getContext().startActivity(intent);
        } else {
            return;
        }
        // This block runs only when the tap was not ignored above, so the history marking is
        // throttled too.
        if (adapter.showWatched) {
            // A new helper is created on each qualifying tap and kept on the adapter.
            adapter.history = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.preferences.edit();
            // Only rows whose stored string differs from the marker get written, so tapping an
            // already-marked card adds no further history entry.
            if (!adapter.preferences.getString(adapter.items.get(holder.getAdapterPosition()).link, StringDecoder.decode(8836412377813383038L)).equals(StringDecoder.decode(8836412373518415742L))) {
                AppUtils.putStringPref(8836412364928481150L, editor, adapter.items.get(holder.getAdapterPosition()).link);
                holder.visibility.setImageResource(R.drawable.baseline_visibility_24);
                // Called with the same link that the insert below uses, and run before that
                // insert.
                adapter.history.deleteByDesignation(adapter.items.get(holder.getAdapterPosition()).link);
                adapter.history.insertUser(adapter.items.get(holder.getAdapterPosition()).image, adapter.items.get(holder.getAdapterPosition()).name, adapter.items.get(holder.getAdapterPosition()).link, StringDecoder.decode(8836412356338546558L));
            }
        }
    }
}
