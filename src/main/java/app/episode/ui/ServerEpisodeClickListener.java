/*
 * Handles a tap on a SearchEpisodeAdapter card. After a one-second debounce on the adapter's
 * lastClickTime, it starts Server_Activity_MK with the item's url, name and title as extras. Then,
 * if showVisibility is set, it marks the item in preferences and writes it to a UsersDbHelper2
 * store. A tap the debounce drops does neither.
 */
package app.episode.ui;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;
import util.IntentFactory;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

public final class ServerEpisodeClickListener implements View.OnClickListener {
    public final SearchEpisodeAdapter adapter;

    public final SearchEpisodeAdapter.SearchEpisodeViewHolder holder;

    public ServerEpisodeClickListener(SearchEpisodeAdapter adapter, SearchEpisodeAdapter.SearchEpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A negative position means the holder is no longer bound, so the tap is ignored.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long clickTime = SystemClock.elapsedRealtime();
        // Ignore clicks less than a second apart
        if (clickTime - adapter.lastClickTime > 1000){
            // Set only on accepted taps. With the mark at 5000, a tap at 5800 gives 800 and
            // returns early, while a tap at 6001 gives 1001 and launches.
            adapter.lastClickTime = clickTime;
            Intent intent =new Intent(view.getContext(), Server_Activity_MK.class);
            intent.putExtra(StringDecoder.decode(8837057937167775614L)
                    ,adapter.items.get(holder.getAdapterPosition()).url);
            intent.putExtra(StringDecoder.decode(8837057894218102654L)
                    ,adapter.items.get(holder.getAdapterPosition()).name);
            intent.putExtra(StringDecoder.decode(8837057872743266174L)
                    ,adapter.items.get(holder.getAdapterPosition()).title);
            // setFlags replaces any flags already on the intent with NEW_TASK alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } else {
            return;
        }
        // Runs only when the debounce let the launch through. Needs prefs from an earlier bind.
        if (adapter.showVisibility){
            adapter.store = new UsersDbHelper2(adapter.context);

            SharedPreferences.Editor editor=adapter.prefs.edit();
            String visibilityKey = StringDecoder.decode(8837057855563396990L);
            // Passes visibilityKey as the default, so a url with no entry is compared as that
            // string. The write happens only when the result is not the fixed decoded value.
            if (!adapter.prefs.getString(adapter.items.get(holder.getAdapterPosition()).url
                            ,visibilityKey)
                    .equals(StringDecoder.decode(8837057851268429694L))) {
                AppUtils.putStringPref(8837057842678495102L
                        ,editor
                        ,adapter.items.get(holder.getAdapterPosition()).url);
                // Updated here because nothing rebinds the row after the preference write.
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);

                // Clears the entry stored under the item's info, then inserts image, name, info
                // and the string IntentFactory.appendDecoded builds from the label.
                adapter.store.deleteByDesignation(adapter.items.get(holder.getAdapterPosition()).info);

                adapter.store.insertUser(adapter.items.get(holder.getAdapterPosition()).image
                        , adapter.items.get(holder.getAdapterPosition()).name
                        , adapter.items.get(holder.getAdapterPosition()).info
                        , IntentFactory.appendDecoded(
                                new StringBuilder()
                                ,adapter.items.get(holder.getAdapterPosition()).label
                                ,8837057834088560510L));
            }
        }
    }
}
