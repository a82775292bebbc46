/*
 * Handles a tap on a filterable episode card by opening Activity_Quality in a new task with the
 * episode's link, title and name. When showWatched is on, it then marks the link watched and
 * records the episode in history. Both steps sit behind the adapter's one-second guard, and the
 * row is looked up by the holder's current adapter position, which indexes the filtered list.
 */
package app.anime.adapters;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import com.dravinor.day.R;
import com.dravinor.day.Server_FS.Activity.Activity_Quality;
import crypto.StringDecoder;

/**
 * Click listener for filterable episode adapter.
 */
public final class FilterableEpisodeQualityListener implements View.OnClickListener {
    public final FilterableEpisodeAdapter adapter;
    public final FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder;

    public FilterableEpisodeQualityListener(FilterableEpisodeAdapter adapter, 
                                            FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A negative position means the holder is not tied to a row, for instance during removal
        // or after a filter refresh before layout, and the tap is ignored.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        final long currentTime = SystemClock.elapsedRealtime();

        // Handle episode selection
        if (currentTime - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = currentTime;
            Intent intent = new Intent(v.getContext(), Activity_Quality.class);
            intent.putExtra(StringDecoder.decode(8836959633956304766L), 
                    adapter.items.get(holder.getAdapterPosition()).link);
            intent.putExtra(StringDecoder.decode(8836959591006631806L), 
                    adapter.items.get(holder.getAdapterPosition()).title);
            intent.putExtra(StringDecoder.decode(8836959569531795326L), 
                    adapter.items.get(holder.getAdapterPosition()).name);
            // setFlags replaces any flags already on the intent, leaving NEW_TASK alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        } else {
            return;
        }

        // Handle watched status tracking
        if (adapter.showWatched) {
            // Each accepted tap creates a new history helper and stores it on the adapter.
            adapter.historyStore = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();
            
            String watchStatus = adapter.prefs.getString(
                    adapter.items.get(holder.getAdapterPosition()).link, 
                    StringDecoder.decode(8836959552351926142L));
            
            // The flag is written under link, but the history entry is deleted and inserted under
            // animeLink, a different field. Items that share an animeLink therefore replace each
            // other's history entry.
            if (!watchStatus.equals(StringDecoder.decode(8836959548056958846L))) {
                AppUtils.putStringPref(8836959539467024254L, editor, 
                        adapter.items.get(holder.getAdapterPosition()).link);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                adapter.historyStore.deleteByDesignation(adapter.items.get(holder.getAdapterPosition()).animeLink);
                adapter.historyStore.insertUser(adapter.items.get(holder.getAdapterPosition()).image, 
                        adapter.items.get(holder.getAdapterPosition()).name, 
                        adapter.items.get(holder.getAdapterPosition()).animeLink, 
                        StringDecoder.decode(8836959530877089662L));
            }
        }
    }
}
