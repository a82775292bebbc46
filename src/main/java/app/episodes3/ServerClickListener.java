/*
 * Handles a card tap in EpisodeAdapter: it opens the server screen with the episode's link and
 * name, then, when the watched feature is on, marks the episode as watched and refreshes its
 * history entry. A one-second debounce on the adapter's shared lastClickTime throws away quick
 * repeat taps before anything is launched or written. Unlike the filterable card listener, it sets
 * no task flag, sends no title and uses the link as the history key.
 */
package app.episodes3;

import app.anime.info.AppUtils;

import app.net.UsersDbHelper2;

import crypto.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_BM.Activity.Server_Activity_BM;

public final class ServerClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public ServerClickListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // A negative adapter position means the row is detached, and indexing episodes with it
        // would throw.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        EpisodeAdapter adapter = this.adapter;
        long delta = currentTime - adapter.lastClickTime;
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        // Example: with lastClickTime 2000, a tap at 2900 (delta 900) returns here, and a tap at
        // 3001 (delta 1001) launches and stores 3001.
        if (delta > 1000L) {
            adapter.lastClickTime = currentTime;
            Intent intent = new Intent(view.getContext(), Server_Activity_BM.class);
            intent.putExtra(StringDecoder.decode(8837165208270960510L), adapter.episodes.get(holder.getAdapterPosition()).link);
            // The key for the name comes from AppUtils.putExtraAndGetKey, which also receives the
            // intent itself.
            intent.putExtra(AppUtils.putExtraAndGetKey(8837165148141418366L, intent, StringDecoder.decode(8837165165321287550L), 8837165118076647294L), adapter.episodes.get(holder.getAdapterPosition()).name);
            view.getContext().startActivity(intent);
        } else {
            return;
        }
        // Only a click that opened the screen updates prefs and history. It relies on bind having
        // set watchedVisible and prefs; the Boolean is unboxed here.
        if (adapter.watchedVisible) {
            adapter.historyStore = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();
            // Writes happen only when the stored value under the link is not the decoded marker,
            // so a repeat launch of a watched episode leaves history untouched.
            if (!adapter.prefs.getString(adapter.episodes.get(holder.getAdapterPosition()).link, StringDecoder.decode(8837165096601810814L)).equals(StringDecoder.decode(8837165092306843518L))) {
                AppUtils.putStringPref(8837165083716908926L, editor, adapter.episodes.get(holder.getAdapterPosition()).link);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                // History rows are keyed by the link, and the old row is deleted before the new
                // one is inserted.
                adapter.historyStore.deleteByDesignation(adapter.episodes.get(holder.getAdapterPosition()).link);
                adapter.historyStore.insertUser(adapter.episodes.get(holder.getAdapterPosition()).imageUrl, adapter.episodes.get(holder.getAdapterPosition()).name, adapter.episodes.get(holder.getAdapterPosition()).link, StringDecoder.decode(8837165075126974334L));
            }
        }
    }
}
