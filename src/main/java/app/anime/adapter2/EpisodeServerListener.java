/*
 * Handles a tap on a card in FilterableEpisodeAdapter. It opens Server_Activity_TO in a new task
 * with the row's link, name and title as extras. Then, when the adapter's watched setting is true
 * and the string stored under the row's link does not equal the marker, it stores the mark and
 * adds a history entry. Marks are keyed by link, while the history entry uses url. A throttled tap
 * returns before the history step, and the timestamp is shared across all cards of the adapter.
 */
package app.anime.adapter2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import com.dravinor.day.R;
import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;
import crypto.StringDecoder;

public final class EpisodeServerListener implements View.OnClickListener {
    public final FilterableEpisodeAdapter.EpisodeFilterViewHolder holder;
    public final FilterableEpisodeAdapter adapter;

    public EpisodeServerListener(FilterableEpisodeAdapter adapter, FilterableEpisodeAdapter.EpisodeFilterViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // NO_POSITION (-1) comes back while the holder is being removed or before layout, and
        // using it would index the list out of bounds.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long currentClickTime = SystemClock.elapsedRealtime();
        // Preventing multiple clicks, using threshold of 1 second
        if (currentClickTime - adapter.lastClickTime > 1000) {
            // Updated only for taps that pass the 1000 ms check, so a burst of rapid taps opens
            // the activity once.
            adapter.lastClickTime = currentClickTime;
            Intent intent = new Intent(v.getContext(), Server_Activity_TO.class);
            intent.putExtra(StringDecoder.decode(8836412115820377982L), adapter.items.get(holder.getAdapterPosition()).link);
            intent.putExtra(StringDecoder.decode(8836412072870705022L), adapter.items.get(holder.getAdapterPosition()).name);
            intent.putExtra(StringDecoder.decode(8836412051395868542L), adapter.items.get(holder.getAdapterPosition()).title);
            // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        } else {
            return;
        }
        // This block runs only when the tap was not throttled above.
        if (adapter.watched) {
            adapter.history = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.preferences.edit();
            // The check and the write both use link as the preference key, which matches the icon
            // test in onBindViewHolder.
            if (!adapter.preferences.getString(adapter.items.get(holder.getAdapterPosition()).link, StringDecoder.decode(8836412034215999358L)).equals(StringDecoder.decode(8836412029921032062L))) {
                AppUtils.putStringPref(8836412021331097470L, editor, adapter.items.get(holder.getAdapterPosition()).link);
                holder.visibility.setImageResource(R.drawable.baseline_visibility_24);
                // History is keyed by the row's url here, not by link, so the removal and the
                // insert both follow url.
                adapter.history.deleteByDesignation(adapter.items.get(holder.getAdapterPosition()).url);
                adapter.history.insertUser(adapter.items.get(holder.getAdapterPosition()).image, adapter.items.get(holder.getAdapterPosition()).name, adapter.items.get(holder.getAdapterPosition()).url, StringDecoder.decode(8836412012741162878L));
            }
        }
    }
}
