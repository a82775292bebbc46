/*
 * Handles a tap on a card in FilterableEpisodeAdapter. After a one-second debounce on the
 * adapter's lastClickTime, it opens Server_Activity_PM with the episode's prefKey, url and title.
 * If watched tracking is on and the episode is not yet marked, it then marks it. Positions are
 * read from the holder at tap time, so they index the filtered list on screen, not allEpisodes.
 */
package app.anime.adapter3;

import app.anime.info.AppUtils;

import crypto.StringDecoder;

import util.IntentFactory;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import app.net.UsersDbHelper2;

import com.dravinor.day.R;
import com.dravinor.day.Server_PM.Activity.Server_Activity_PM;

public final class FilteredEpisodeClickListener implements View.OnClickListener {
    public final FilterableEpisodeAdapter adapter;
    public final FilterableEpisodeAdapter.FilterableViewHolder holder;

    @Override
    public final void onClick(View v) {
        // The position is negative when the holder is detached from the adapter, so the tap is
        // ignored.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // Ignore repeated taps within one second
        if (now - adapter.lastClickTime > 1000L) {
            adapter.lastClickTime = now;
            Intent i = new Intent(v.getContext(), Server_Activity_PM.class);
            i.putExtra(StringDecoder.decode(8836588445702715262L), adapter.episodes.get(holder.getAdapterPosition()).prefKey);
            i.putExtra(StringDecoder.decode(8836588402753042302L), adapter.episodes.get(holder.getAdapterPosition()).url);
            i.putExtra(StringDecoder.decode(8836588381278205822L), adapter.episodes.get(holder.getAdapterPosition()).title);
            // Intent.FLAG_ACTIVITY_NEW_TASK lets the activity start from a
            // context that is not an Activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(i);
        } else {
            return;
        }
        // This runs only when the tap passed the debounce. The preference is keyed by prefKey,
        // while the database delete and insert use designation.
        if (adapter.watchedTrackingEnabled) {
            adapter.downloadManager = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor edit = adapter.prefs.edit();
            // Only unmarked episodes are handled here. An episode that is already marked stays
            // marked, because this path never clears the value.
            if (!adapter.prefs.getString(adapter.episodes.get(holder.getAdapterPosition()).prefKey, StringDecoder.decode(8836588364098336638L)).equals(StringDecoder.decode(8836588359803369342L))) {
                AppUtils.putStringPref(8836588351213434750L, edit, adapter.episodes.get(holder.getAdapterPosition()).prefKey);
                holder.visibilityButton.setImageResource(R.drawable.baseline_visibility_24);
                adapter.downloadManager.deleteByDesignation(adapter.episodes.get(holder.getAdapterPosition()).designation);
                // Unlike EpisodeClickListener, this path stores the designation as the third
                // database field instead of the title.
                adapter.downloadManager.insertUser(adapter.episodes.get(holder.getAdapterPosition()).imageUrl, adapter.episodes.get(holder.getAdapterPosition()).url, adapter.episodes.get(holder.getAdapterPosition()).designation, IntentFactory.concatDecoded(new StringBuilder(), adapter.episodes.get(holder.getAdapterPosition()).host, 8836588342623500158L));
            }
        }
    }

    public FilteredEpisodeClickListener(FilterableEpisodeAdapter adapter, FilterableEpisodeAdapter.FilterableViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }
}
