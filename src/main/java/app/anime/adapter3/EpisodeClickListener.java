/*
 * Handles a tap on an episode card from EpisodeAdapter. It opens Server_Activity_PM with the
 * episode's designation and url, and when watched tracking is on it also marks the episode as
 * watched. Marking writes the preference value, switches the row to the open eye and replaces the
 * episode's database row through UsersDbHelper2. The one-second debounce uses the adapter's shared
 * lastClickTime.
 */
package app.anime.adapter3;

import app.anime.info.AppUtils;

import app.net.UsersDbHelper2;

import crypto.StringDecoder;

import util.IntentFactory;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.Server_Activity_PM;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    @Override
    public final void onClick(View v) {
        // A negative position means the holder is no longer bound to a row, so the tap is dropped
        // before any list lookup.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // Ignore repeated taps within one second
        if (now - adapter.lastClickTime > 1000L) {
            adapter.lastClickTime = now;
            Intent i = new Intent(v.getContext(), Server_Activity_PM.class);
            i.putExtra(StringDecoder.decode(8836588827954804606L), adapter.episodes.get(holder.getAdapterPosition()).designation);
            // The key for the url extra is the value returned by AppUtils.putExtraAndGetKey, which
            // also receives this intent.
            i.putExtra(AppUtils.putExtraAndGetKey(8836588767825262462L, i, StringDecoder.decode(8836588785005131646L), 8836588737760491390L), adapter.episodes.get(holder.getAdapterPosition()).url);
            v.getContext().startActivity(i);
        } else {
            return;
        }
        // This runs only on taps that passed the debounce. It only ever marks. An episode whose
        // stored value already matches is left unchanged, so repeated taps do not insert again.
        if (adapter.watchedTrackingEnabled) {
            // A fresh helper is made and stored on the adapter for each pass that may mark an
            // episode.
            adapter.downloadManager = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor edit = adapter.prefs.edit();
            if (!adapter.prefs.getString(adapter.episodes.get(holder.getAdapterPosition()).designation, StringDecoder.decode(8836588716285654910L)).equals(StringDecoder.decode(8836588711990687614L))) {
                AppUtils.putStringPref(8836588703400753022L, edit, adapter.episodes.get(holder.getAdapterPosition()).designation);
                holder.visibilityButton.setImageResource(R.drawable.baseline_visibility_24);
                adapter.downloadManager.deleteByDesignation(adapter.episodes.get(holder.getAdapterPosition()).designation);
                // The delete by designation runs before the insert, so the episode's earlier row
                // is cleared before the new one is added. The stored fields are the image url, the
                // url, the title and the host joined with a decoded suffix by
                // IntentFactory.concatDecoded.
                adapter.downloadManager.insertUser(adapter.episodes.get(holder.getAdapterPosition()).imageUrl, adapter.episodes.get(holder.getAdapterPosition()).url, adapter.episodes.get(holder.getAdapterPosition()).title, IntentFactory.concatDecoded(new StringBuilder(), adapter.episodes.get(holder.getAdapterPosition()).host, 8836588694810818430L));
            }
        }
    }

    public EpisodeClickListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }
}
