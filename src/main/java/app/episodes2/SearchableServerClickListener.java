/*
 * Handles a tap on a searchable episode card. It opens Server_Activity_MA with three fields of the
 * row as extras. When the adapter's watched display is on, it also marks the row watched in
 * preferences and refreshes its database record. Each field is read through getAdapterPosition,
 * and the code depends on the prefs and showWatched values set during binding.
 */
package app.episodes2;

import util.IntentFactory;

import app.anime.info.AppUtils;

import app.episodes2.SearchableEpisodeAdapter.SearchableViewHolder;

import app.net.UsersDbHelper2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

import crypto.StringDecoder;

public final class SearchableServerClickListener implements View.OnClickListener {
    public SearchableServerClickListener(SearchableEpisodeAdapter adapter, SearchableViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public final SearchableEpisodeAdapter adapter;
    public final SearchableViewHolder holder;

    @Override
    public final void onClick(View view) {
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder has no bound
        // position, and the list lookups below would then fail.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        SearchableEpisodeAdapter adapter = this.adapter;
        // Example: with the last accepted tap at 5000 ms, a tap at 5800 ms gives a gap of 800 and
        // is dropped, while a tap at 6100 ms gives 1100 and goes through.
        long gap = currentTime - adapter.lastClickTime;
        SearchableViewHolder holder = this.holder;
        // Ignore repeated clicks within one second
        if (gap > 1000) {
            adapter.lastClickTime = currentTime;
            Context context = view.getContext();
            Intent intent = new Intent(context, Server_Activity_MA.class);
            
            String keyC = StringDecoder.decode(8836674954933991294L);
            intent.putExtra(keyC, adapter.items.get(holder.getAdapterPosition()).b);
            
            String keyTitle = StringDecoder.decode(8836674911984318334L);
            intent.putExtra(keyTitle, adapter.items.get(holder.getAdapterPosition()).c);
            
            String keyLink = StringDecoder.decode(8836674890509481854L);
            intent.putExtra(keyLink, adapter.items.get(holder.getAdapterPosition()).a);
            
            // FLAG_ACTIVITY_NEW_TASK allows startActivity to work even when the view's context is
            // not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } else {
            return;
        }
        
        // Repeated taps returned above, so they do not reach the watched update.
        if (adapter.showWatched) {
            adapter.downloader = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();
            
            // The update runs only when the stored value for key b differs from the watched
            // marker, so tapping a row already marked watched only opens the activity.
            String val = adapter.prefs.getString(adapter.items.get(holder.getAdapterPosition()).b, StringDecoder.decode(8836674873329612670L));
            
            if (!val.equals(StringDecoder.decode(8836674869034645374L))) {
                AppUtils.putStringPref(8836674860444710782L, editor, adapter.items.get(holder.getAdapterPosition()).b);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                
                // The record matching field f is deleted before insertUser adds one built from d,
                // c, f and a string that IntentFactory.appendDecoded assembles from e.
                adapter.downloader.deleteByDesignation(adapter.items.get(holder.getAdapterPosition()).f);
                
                adapter.downloader.insertUser(
                    adapter.items.get(holder.getAdapterPosition()).d,
                    adapter.items.get(holder.getAdapterPosition()).c,
                    adapter.items.get(holder.getAdapterPosition()).f,
                    IntentFactory.appendDecoded(new StringBuilder(), adapter.items.get(holder.getAdapterPosition()).e, 8836674851854776190L)
                );
            }
        }
    }
}
