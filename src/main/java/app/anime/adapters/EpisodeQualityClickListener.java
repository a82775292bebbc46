/*
 * Handles a tap on an episode card. It opens Activity_Quality with the episode's link and name,
 * then, if the adapter's showWatched is on, marks the episode watched and records it in history.
 * Both steps sit behind the adapter's shared one-second guard, so a blocked tap neither opens the
 * screen nor changes the watched state. The row is found from the holder's current adapter
 * position at tap time.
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
 * Click listener for episode quality selection.
 */
public final class EpisodeQualityClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeQualityClickListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not tied to
        // a valid row, for example during removal or before a pending layout, and the tap is
        // dropped then.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        final long currentTime = SystemClock.elapsedRealtime();

        // Handle episode selection
        if (currentTime - adapter.lastClickTime > 1000) { // Debounce 1 second
            adapter.lastClickTime = currentTime;
            Intent intent = new Intent(v.getContext(), Activity_Quality.class);
            intent.putExtra(StringDecoder.decode(8836959999028524926L), 
                    adapter.items.get(holder.getAdapterPosition()).link);
            // AppUtils.putExtraAndGetKey takes the intent as an argument and returns the key under
            // which the name is then stored.
            intent.putExtra(AppUtils.putExtraAndGetKey(8836959934604015486L, intent, 
                    StringDecoder.decode(8836959956078851966L), 8836959904539244414L), 
                    adapter.items.get(holder.getAdapterPosition()).name);
            v.getContext().startActivity(intent);
        } else {
            // Returning here keeps a debounced tap from reaching the watched-status block below.
            return;
        }

        // Handle watched status tracking
        if (adapter.showWatched) {
            // Each accepted tap creates a new history helper and stores it on the adapter,
            // replacing any earlier one.
            adapter.historyStore = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();
            
            String currentStatus = adapter.prefs.getString(
                    adapter.items.get(holder.getAdapterPosition()).link, 
                    StringDecoder.decode(8836959887359375230L));
            
            // Only update if not already marked as watched
            if (!currentStatus.equals(StringDecoder.decode(8836959883064407934L))) {
                // Writes the watched marker for this link through the editor. The icon then
                // switches to visible, and any history entry stored under the link is deleted
                // before a new one is inserted with the item's image, name and link.
                AppUtils.putStringPref(8836959874474473342L, editor, 
                        adapter.items.get(holder.getAdapterPosition()).link);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                adapter.historyStore.deleteByDesignation(adapter.items.get(holder.getAdapterPosition()).link);
                adapter.historyStore.insertUser(adapter.items.get(holder.getAdapterPosition()).image, 
                        adapter.items.get(holder.getAdapterPosition()).name, 
                        adapter.items.get(holder.getAdapterPosition()).link, 
                        StringDecoder.decode(8836959865884538750L));
            }
        }
    }
}
