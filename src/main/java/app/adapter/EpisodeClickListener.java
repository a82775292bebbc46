/*
 * Handles taps on an EpisodeAdapter card. After a 1000 ms debounce shared by the whole adapter, it
 * starts Server_Activity_ZD with extras taken from the tapped EpisodeItem. Then, if the adapter's
 * autoMark is set and the item is not yet marked, it writes the watched marker, lights the eye
 * icon and rewrites the item's UsersDbHelper2 record.
 */
package app.adapter;

import app.anime.info.AppUtils;

import app.net.UsersDbHelper2;

import util.IntentFactory;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import crypto.StringDecoder;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeAdapter adapter;

    public EpisodeClickListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // RecyclerView reports -1 (NO_POSITION) for a holder that is no longer tied to a row, so
        // there is no episode to open.
        if (holder.getAdapterPosition() < 0) return;
        long currentTime = SystemClock.elapsedRealtime();
        // Example: with the last accepted tap at 4500 ms, a tap at 5200 gives 700 and is dropped.
        // A tap at 5600 gives 1100, is accepted and becomes the new lastClickTime.
        if (currentTime - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = currentTime;
            Intent i = new Intent ( v.getContext ( ), Server_Activity_ZD.class );
            i.putExtra ( StringDecoder.decode(8836125851955132286L), adapter.episodes.get(holder.getAdapterPosition()).c );
            // The key for this second extra is the value returned by AppUtils.putExtraAndGetKey,
            // which is also handed the intent.
            i.putExtra (AppUtils.putExtraAndGetKey( 8836125791825590142L, i, StringDecoder.decode(8836125809005459326L), 8836125761760819070L ), adapter.episodes.get(holder.getAdapterPosition()).a );
            v.getContext ( ).startActivity ( i );
        } else {
            return;
        }
        // Auto-marking runs only on clicks accepted by the 1000 ms guard above.
        if(adapter.autoMark) {
            adapter.watchedStore = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();
            // Skips the write when the value under c already equals the watched marker, so an
            // already-marked episode is left as it is.
            if (!adapter.prefs.getString( adapter.episodes.get(holder.getAdapterPosition()).c, StringDecoder.decode(8836125740285982590L))
                    .equals(StringDecoder.decode(8836125735991015294L))) {

                AppUtils.putStringPref(8836125727401080702L, editor, adapter.episodes.get(holder.getAdapterPosition()).c);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                // The delete by c runs before the insert, which passes b, a string built from a by
                // IntentFactory.appendDecoded, then c and d.
                adapter.watchedStore.deleteByDesignation(adapter.episodes.get(holder.getAdapterPosition()).c);
                adapter.watchedStore.insertUser(adapter.episodes.get(holder.getAdapterPosition()).b, IntentFactory.appendDecoded(new StringBuilder(), adapter.episodes.get(holder.getAdapterPosition()).a, 8836125718811146110L), adapter.episodes.get(holder.getAdapterPosition()).c, adapter.episodes.get(holder.getAdapterPosition()).d);

            }
        }
    }
}
