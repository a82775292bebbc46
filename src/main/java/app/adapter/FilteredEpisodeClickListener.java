/*
 * Handles taps on a FilterableEpisodeAdapter card. After the adapter-wide 1000 ms debounce, it
 * starts Server_Activity_ZD in a new task with three extras from the tapped EpisodeItem2. Then, if
 * autoMark is set and b is not yet stored as watched, it writes the marker, lights the icon and
 * rewrites the store record. Positions are read at click time, so they index the current, possibly
 * filtered, episodes list.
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

public final class FilteredEpisodeClickListener implements View.OnClickListener {
    public final FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder;
    public final FilterableEpisodeAdapter adapter;

    public FilteredEpisodeClickListener(FilterableEpisodeAdapter adapter, FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // -1 means the holder is detached from any row, so there is no item to read.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        // Example: with lastClickTime at 10000, a tap at 10800 gives 800 and is dropped. A tap at
        // 11200 gives 1200, is accepted and stored.
        if (currentTime - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = currentTime;
            Intent i = new Intent ( v.getContext ( ), Server_Activity_ZD.class );
            i.putExtra ( StringDecoder.decode(8836125478292977534L), adapter.episodes.get(holder.getAdapterPosition()).b );
            i.putExtra ( StringDecoder.decode(8836125435343304574L), adapter.episodes.get(holder.getAdapterPosition()).c );
            i.putExtra ( StringDecoder.decode(8836125413868468094L), adapter.episodes.get(holder.getAdapterPosition()).a );
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the view's context is
            // not an activity.
            i.setFlags ( Intent.FLAG_ACTIVITY_NEW_TASK );
            v.getContext ( ).startActivity ( i );
        } else {
            return;
        }
        // Runs only on clicks accepted by the guard above.
        if(adapter.autoMark) {
            adapter.watchedStore = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();
            // The preference is keyed by b, while the store record below is deleted and inserted
            // under e, so the two use different fields of the item.
            if (!adapter.prefs.getString( adapter.episodes.get(holder.getAdapterPosition()).b, StringDecoder.decode(8836125396688598910L))
                    .equals(StringDecoder.decode(8836125392393631614L))) {

                AppUtils.putStringPref(8836125383803697022L, editor, adapter.episodes.get(holder.getAdapterPosition()).b);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                adapter.watchedStore.deleteByDesignation(adapter.episodes.get(holder.getAdapterPosition()).e);
                // The store receives d, a string built from c by IntentFactory.appendDecoded, then
                // e and f.
                adapter.watchedStore.insertUser(adapter.episodes.get(holder.getAdapterPosition()).d, IntentFactory.appendDecoded(new StringBuilder(), adapter.episodes.get(holder.getAdapterPosition()).c, 8836125375213762430L), adapter.episodes.get(holder.getAdapterPosition()).e, adapter.episodes.get(holder.getAdapterPosition()).f);

            }
        }
    }
}
