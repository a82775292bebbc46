/*
 * Handles taps on a search result card. It opens Server_Activity_WA with the item's key, link and
 * title as extras, in a new task. It then marks the episode as watched if the adapter's
 * markWatched is set. The mark is stored in prefs under the item's key, while the database delete
 * and insert use its designation. Positions come from the holder at click time and index
 * filteredEpisodes, so they follow the current filter. The adapter's lastClickTime throttles
 * clicks across all rows.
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

public final class SearchEpisodeClickListener implements View.OnClickListener {
    public final SearchEpisodeAdapter adapter;
    public final SearchEpisodeAdapter.SearchEpisodeViewHolder holder;

    public SearchEpisodeClickListener(SearchEpisodeAdapter adapter, SearchEpisodeAdapter.SearchEpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION (-1) means the holder has no valid item, so nothing is opened or marked.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long clickTime2 = SystemClock.elapsedRealtime();

        // Example: last accepted click at 2000 ms, a click at 2700 is ignored and one at 3100
        // proceeds.
        if (clickTime2 - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = clickTime2;
            Intent intent = new Intent(v.getContext(), Server_Activity_WA.class);
            intent.putExtra(StringDecoder.decode(8836345037021149054L),adapter.filteredEpisodes.get(holder.getAdapterPosition()).key);
            intent.putExtra(StringDecoder.decode(8836344994071476094L),adapter.filteredEpisodes.get(holder.getAdapterPosition()).link);
            intent.putExtra(StringDecoder.decode(8836344972596639614L),adapter.filteredEpisodes.get(holder.getAdapterPosition()).title);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even if the view's context is not
            // an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        } else {
            return;
        }

        // Runs only on clicks that opened the server screen. markWatched and prefs must already
        // be set by a bind.
        if (adapter.markWatched) {
            adapter.downloader = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();
            // Skips the writes when the stored string under the key already equals the decoded
            // constant.
            if (!adapter.prefs.getString(adapter.filteredEpisodes.get(holder.getAdapterPosition()).key, StringDecoder.decode(8836344955416770430L)).equals(StringDecoder.decode(8836344951121803134L))) {
                AppUtils.putStringPref(8836344942531868542L,editor,adapter.filteredEpisodes.get(holder.getAdapterPosition()).key);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                // The database row is found and recreated by designation, not by the preference
                // key used above.
                adapter.downloader.deleteByDesignation(adapter.filteredEpisodes.get(holder.getAdapterPosition()).designation);
                adapter.downloader.insertUser(adapter.filteredEpisodes.get(holder.getAdapterPosition()).imageUrl, adapter.filteredEpisodes.get(holder.getAdapterPosition()).link, adapter.filteredEpisodes.get(holder.getAdapterPosition()).designation, StringDecoder.decode(8836344933941933950L));
            }
        }
    }
}
