/*
 * Handles a tap on an EpisodeAdapter card. It opens Server_Activity_MK for the tapped item and,
 * when the adapter's showVisibility is set, marks that item in preferences and rewrites it in a
 * UsersDbHelper2 store. A one-second debounce on the adapter's shared lastClickTime gates both
 * steps, so a suppressed tap neither launches nor writes.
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

public final class EpisodeItemClickListener implements View.OnClickListener {

    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeItemClickListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onClick(View view) {
        // A negative position means the holder is no longer bound to an item, so there is nothing
        // to open.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long clickTime = SystemClock.elapsedRealtime();
        // Ignore clicks less than a second apart
        if (clickTime - adapter.lastClickTime > 1000){
            // The mark moves only on accepted taps. For example, with lastClickTime 5000 a tap at
            // 5800 gives 800 and is dropped without moving it, so a tap at 6001 gives 1001 and
            // passes.
            adapter.lastClickTime = clickTime;
            Intent intent = new Intent(view.getContext(), Server_Activity_MK.class);
            intent.putExtra(StringDecoder.decode(8837058302239995774L), adapter.items.get(holder.getAdapterPosition()).url);
            // The second extra's key is returned by AppUtils.putExtraAndGetKey, which also
            // receives the intent itself. The item's name is then stored under that key.
            intent.putExtra(AppUtils.putExtraAndGetKey(8837058242110453630L, intent,
                    StringDecoder.decode(8837058259290322814L), 8837058212045682558L),
                    adapter.items.get(holder.getAdapterPosition()).name);
            view.getContext().startActivity(intent);
        } else {
            return;
        }

        // This block runs only on clicks the debounce let through. It reads prefs, which is only
        // assigned in onBindViewHolder.
        if (adapter.showVisibility) {
            adapter.store = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();
            String visibilityKey = StringDecoder.decode(8837058190570846078L);
            // Writes only when the stored string for the url differs from the fixed decoded value.
            // Once they match, later taps leave preferences and store untouched.
            if (!adapter.prefs.getString(adapter.items.get(holder.getAdapterPosition()).url, visibilityKey)
                    .equals(StringDecoder.decode(8837058186275878782L))) {
                AppUtils.putStringPref(8837058177685944190L,
                        editor, adapter.items.get(holder.getAdapterPosition()).url);
                // The icon is set directly because no rebind follows the preference write.
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);

                // Removes the entry stored under this url before inserting the item with its
                // image, name, info and the string IntentFactory.appendDecoded builds from its
                // label.
                adapter.store.deleteByDesignation(adapter.items.get(holder.getAdapterPosition()).url);

                adapter.store.insertUser(adapter.items.get(holder.getAdapterPosition()).image,
                        adapter.items.get(holder.getAdapterPosition()).name,
                        adapter.items.get(holder.getAdapterPosition()).info,
                        IntentFactory.appendDecoded(new StringBuilder(),
                                adapter.items.get(holder.getAdapterPosition()).label,
                                8837058169096009598L));
            }
        }
    }
}
