/*
 * Handles taps on an episode card from EpisodeAdapter. It opens Server_Activity_WA with the item's
 * designation and link as extras. If marking is enabled, it then records the episode as watched.
 * The mark is written to the adapter's prefs under the designation and to a UsersDbHelper2
 * database through a delete and then an insert for that designation. The listener shares the
 * adapter's lastClickTime throttle and depends on a prior bind having set markWatched and prefs.
 */
package app.anime.list2;

import app.anime.info.AppUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import app.net.UsersDbHelper2;

import com.dravinor.day.R;
import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;

import crypto.StringDecoder;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeClickListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is no longer
        // tied to a valid item. Stopping here keeps the list lookups below in range.
        if (holder.getAdapterPosition() < 0) {
            return;
        }



        long clickTime2 = SystemClock.elapsedRealtime();

        // Example: with the last accepted click at 5000 ms, a click at 5900 (900 ms) is dropped. A
        // click at 6100 (1100 ms) proceeds and updates the mark.
        if (clickTime2 - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = clickTime2;
            Intent intent = new Intent(v.getContext(), Server_Activity_WA.class);
            intent.putExtra(StringDecoder.decode(8836345410683303806L), adapter.episodes.get(holder.getAdapterPosition()).designation);
            // The key for the link extra is whatever AppUtils.putExtraAndGetKey returns, and that
            // method is also handed the intent itself.
            intent.putExtra(AppUtils.putExtraAndGetKey(8836345350553761662L,intent ,StringDecoder.decode(8836345367733630846L), 8836345320488990590L), adapter.episodes.get(holder.getAdapterPosition()).link);
            v.getContext().startActivity(intent);

        } else {
            return;
        }


        // Marking runs only on clicks the 1000 ms check accepts. markWatched and prefs must
        // already be set by a bind.
        if (adapter.markWatched) {
            adapter.downloader = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();


            // Only writes when the stored string differs from the decoded constant, so an episode
            // already holding that value gets no preference or database write.
            if (!adapter.prefs.getString(adapter.episodes.get(holder.getAdapterPosition()).designation, StringDecoder.decode(8836345299014154110L)).equals(StringDecoder.decode(8836345294719186814L))) {
                AppUtils.putStringPref(8836345286129252222L,editor,adapter.episodes.get(holder.getAdapterPosition()).designation);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                // The row for this designation is removed first, so the inserted row carries this
                // click's image URL and link.
                adapter.downloader.deleteByDesignation(adapter.episodes.get(holder.getAdapterPosition()).designation);
                adapter.downloader.insertUser(adapter.episodes.get(holder.getAdapterPosition()).imageUrl, adapter.episodes.get(holder.getAdapterPosition()).link, adapter.episodes.get(holder.getAdapterPosition()).designation, StringDecoder.decode(8836345277539317630L));
            }


        }



    }
}
