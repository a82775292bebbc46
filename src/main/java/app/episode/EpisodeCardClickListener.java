/*
 * Handles a tap on an episode card by opening Server_Activity_XS with the episode's key and title
 * as extras. When watched marks are on, it also marks a not-yet-watched episode as watched, both
 * in SharedPreferences and in a UsersDbHelper2 store. It reads the row from the adapter at click
 * time and shares the adapter's lastClickTime, so a tap on any card within 1000 ms of the last
 * accepted one is ignored.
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

public final class EpisodeCardClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeCardClickListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A negative adapter position means the holder is not bound to any row, so there is no
        // episode to open and the debounce time is left unchanged.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        // Example: after an accepted tap at 5000 ms, a tap at 5800 ms gives 800, which is not over
        // 1000, so it is dropped. A tap at 6100 ms gives 1100, goes through and becomes the new
        // reference time.
        if (currentTime - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = currentTime;
            Intent intent = new Intent(v.getContext(), Server_Activity_XS.class);
            intent.putExtra(StringDecoder.decode(8836219937508718462L), adapter.episodes.get(holder.getAdapterPosition()).key);
            // The extra name comes from AppUtils.putDecodedExtra, which is handed the intent and
            // further encoded values. Its return value is used as the key for the title extra.
            intent.putExtra(AppUtils.putDecodedExtra(8836219877379176318L, intent, StringDecoder.decode(8836219894559045502L), 8836219847314405246L), adapter.episodes.get(holder.getAdapterPosition()).title);
            v.getContext().startActivity(intent);
        } else {
            return;
        }

        // This step runs only on clicks the 1000 ms check let through.
        if (adapter.showWatchedMarks) {
            // A fresh UsersDbHelper2 replaces the adapter's store on each accepted tap. prefs must
            // already have been set by onBindViewHolder.
            adapter.store = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();

            // Only an episode whose stored value is not yet the watched marker is updated. For it,
            // the preference is written, the icon switches to visibility, and the store entry
            // under the key is removed and then saved again with the image, title, key and a
            // decoded value.
            if (!adapter.prefs.getString(adapter.episodes.get(holder.getAdapterPosition()).key, StringDecoder.decode(8836219825839568766L)).equals(StringDecoder.decode(8836219821544601470L))) {
                AppUtils.putDecodedString(8836219812954666878L, editor, adapter.episodes.get(holder.getAdapterPosition()).key);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                adapter.store.removeEntry(adapter.episodes.get(holder.getAdapterPosition()).key);
                adapter.store.saveEntry(adapter.episodes.get(holder.getAdapterPosition()).imageUrl,
                        adapter.episodes.get(holder.getAdapterPosition()).title,
                        adapter.episodes.get(holder.getAdapterPosition()).key,
                        StringDecoder.decode(8836219804364732286L));
            }
        }
    }
}
