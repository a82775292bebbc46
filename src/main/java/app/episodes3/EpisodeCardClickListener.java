/*
 * Handles a card tap in FilterableEpisodeAdapter: it opens the server screen for the tapped
 * episode and, when the watched feature is on, marks that episode as watched. A one-second
 * debounce, kept in the adapter's shared lastClickTime, drops quick repeat taps, and a dropped tap
 * returns before touching preferences or history. The episode is read from adapter.episodes at
 * getAdapterPosition, so while a search is active the tap resolves to the filtered item.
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

public final class EpisodeCardClickListener implements View.OnClickListener {
    public final FilterableEpisodeAdapter adapter;
    public final FilterableEpisodeAdapter.FilterEpisodeViewHolder holder;

    public EpisodeCardClickListener(FilterableEpisodeAdapter filterableAdapter, FilterableEpisodeAdapter.FilterEpisodeViewHolder holder) {
        this.adapter = filterableAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // A negative position means the holder is no longer tied to a list item, and indexing
        // episodes with it would throw.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        FilterableEpisodeAdapter adapter = this.adapter;
        // Example: accepted click at 5000 ms; a tap at 5800 gives delta 800 and is dropped; a tap
        // at 6100 gives 1100, launches, and lastClickTime becomes 6100.
        long delta = currentTime - adapter.lastClickTime;
        FilterableEpisodeAdapter.FilterEpisodeViewHolder holder = this.holder;
        if (delta > 1000) {
            adapter.lastClickTime = currentTime;
            Intent intent = new Intent(view.getContext(), Server_Activity_BM.class);
            // The same item's link, name and title are sent under three decoded extra keys.
            intent.putExtra(StringDecoder.decode(8837164826018871166L), adapter.episodes.get(holder.getAdapterPosition()).link);
            intent.putExtra(StringDecoder.decode(8837164783069198206L), adapter.episodes.get(holder.getAdapterPosition()).name);
            intent.putExtra(StringDecoder.decode(8837164761594361726L), adapter.episodes.get(holder.getAdapterPosition()).title);
            // Intent.FLAG_ACTIVITY_NEW_TASK starts the screen in a new task
            // from this view's context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } else {
            return;
        }
        // This runs only when the launch was not debounced. watchedVisible and prefs must already
        // be set by a bind.
        if (adapter.watchedVisible) {
            adapter.historyStore = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();
            // Runs only when the value stored under the link is not the decoded marker, so an
            // episode already marked keeps its history entry untouched.
            if (!adapter.prefs.getString(adapter.episodes.get(holder.getAdapterPosition()).link, StringDecoder.decode(8837164744414492542L)).equals(StringDecoder.decode(8837164740119525246L))) {
                AppUtils.putStringPref(8837164731529590654L, editor, adapter.episodes.get(holder.getAdapterPosition()).link);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                // Entries matching historyKey are removed before a new entry with that same key is
                // inserted.
                adapter.historyStore.deleteByDesignation(adapter.episodes.get(holder.getAdapterPosition()).historyKey);
                adapter.historyStore.insertUser(adapter.episodes.get(holder.getAdapterPosition()).imageUrl, adapter.episodes.get(holder.getAdapterPosition()).name, adapter.episodes.get(holder.getAdapterPosition()).historyKey, StringDecoder.decode(8837164722939656062L));
            }
        }
    }
}
