/*
 * Handles a tap on a card in the filterable list. After the shared 1000 ms debounce, it opens
 * Server_Activity_XS with the episode's prefKey, name and title. If watched marks are on, it also
 * marks an unwatched episode as watched. It reads the row through the holder's current adapter
 * position, so it acts on whatever item the filtered list shows there now. Preference reads use
 * prefKey, while the store is keyed by designation.
 */
package app.episode;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

public final class FilteredEpisodeCardClickListener implements View.OnClickListener {
    public final FilterableEpisodeAdapter adapter;
    public final FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder;

    public FilteredEpisodeCardClickListener(FilterableEpisodeAdapter adapter, FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // There is no row while the position is negative, so the tap is dropped before it can
        // change the debounce time.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        // Example: after an accepted tap at 10000 ms, a tap at 10400 ms gives 400 and is ignored.
        // One at 11200 ms gives 1200, opens the screen and resets the reference time.
        if (currentTime - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = currentTime;
            Intent intent = new Intent(v.getContext(), Server_Activity_XS.class);
            intent.putExtra(StringDecoder.decode(8836219572436498302L), adapter.episodes.get(holder.getAdapterPosition()).prefKey);
            intent.putExtra(StringDecoder.decode(8836219529486825342L), adapter.episodes.get(holder.getAdapterPosition()).name);
            intent.putExtra(StringDecoder.decode(8836219508011988862L), adapter.episodes.get(holder.getAdapterPosition()).title);
            // setFlags replaces any flags
            // set before it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_ACTIVITY_NEW_TASK, set just above, lets this start work even when the view's
            // context is not an Activity.
            v.getContext().startActivity(intent);
        } else {
            return;
        }

        // Runs only when the 1000 ms check let the launch through.
        if (adapter.showWatchedMarks) {
            // The store is recreated on each accepted tap, and prefs comes from the most recent
            // bind.
            adapter.store = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();

            // Already-watched episodes are skipped. Otherwise the preference is written, the icon
            // switches to visibility, and the store entry under designation is removed and then
            // saved again with the image, name and a decoded value.
            if (!adapter.prefs.getString(adapter.episodes.get(holder.getAdapterPosition()).prefKey, StringDecoder.decode(8836219490832119678L)).equals(StringDecoder.decode(8836219486537152382L))) {
                AppUtils.putDecodedString(8836219477947217790L, editor, adapter.episodes.get(holder.getAdapterPosition()).prefKey);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                adapter.store.removeEntry(adapter.episodes.get(holder.getAdapterPosition()).designation);
                adapter.store.saveEntry(adapter.episodes.get(holder.getAdapterPosition()).imageUrl,
                        adapter.episodes.get(holder.getAdapterPosition()).name,
                        adapter.episodes.get(holder.getAdapterPosition()).designation,
                        StringDecoder.decode(8836219469357283198L));
            }
        }
    }
}
