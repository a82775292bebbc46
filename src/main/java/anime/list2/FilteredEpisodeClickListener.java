/*
 * Card tap handler for SearchableEpisodeAdapter that follows EpisodeItemClickListener step for
 * step, with three differences: it also passes the title, it sets FLAG_ACTIVITY_NEW_TASK, and it
 * removes the stored record by the item's episode value rather than its key. Positions index the
 * adapter's filtered list, so after a search the item launched is the one shown in the tapped row.
 */
package anime.list2;

import app.anime.info.AppUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import crypto.StringDecoder;

import app.net.UsersDbHelper2;

import util.IntentFactory;

public final class FilteredEpisodeClickListener implements View.OnClickListener {
    public final SearchableEpisodeAdapter adapter;
    public final SearchableEpisodeAdapter.SearchEpisodeViewHolder holder;

    public FilteredEpisodeClickListener(SearchableEpisodeAdapter searchableEpisodeAdapter, SearchableEpisodeAdapter.SearchEpisodeViewHolder searchEpisodeViewHolder) {
        this.adapter = searchableEpisodeAdapter;
        this.holder = searchEpisodeViewHolder;
    }

    @Override
    public final void onClick(View v) {
        // -1 means the holder has left the adapter, which can happen while the filter replaces the
        // list.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        SearchableEpisodeAdapter adapter2 = this.adapter;
        SearchableEpisodeAdapter.SearchEpisodeViewHolder holder2 = this.holder;
        // Ignore repeated clicks within one second.
        if (currentTime - adapter2.lastClickTime > 1000) {
            adapter2.lastClickTime = currentTime;
            Intent intent = new Intent(v.getContext(), Server_Activity_TN.class);
            intent.putExtra(StringDecoder.decode(8837156893214275454L), adapter2.episodes.get(holder2.getAdapterPosition()).key);
            intent.putExtra(StringDecoder.decode(8837156850264602494L), adapter2.episodes.get(holder2.getAdapterPosition()).link);
            intent.putExtra(StringDecoder.decode(8837156828789766014L), adapter2.episodes.get(holder2.getAdapterPosition()).title);
            // setFlags replaces any flags already on the intent instead of adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        } else {
            return;
        }
        // This runs only when the launch was not debounced. It needs isEnabled and prefs, which
        // are set when a row is bound.
        if (adapter2.isEnabled.booleanValue()) {
            adapter2.store = new UsersDbHelper2(adapter2.context);
            SharedPreferences.Editor edit = adapter2.prefs.edit();
            // Skipped when the entry already equals the decoded marker, so launching a marked
            // episode again leaves prefs and the database unchanged.
            if (!adapter2.prefs.getString(adapter2.episodes.get(holder2.getAdapterPosition()).key, StringDecoder.decode(8837156811609896830L)).equals(StringDecoder.decode(8837156807314929534L))) {
                AppUtils.putStringPref(8837156798724994942L, edit, adapter2.episodes.get(holder2.getAdapterPosition()).key);
                holder2.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                adapter2.store.deleteByDesignation(adapter2.episodes.get(holder2.getAdapterPosition()).episode);
                adapter2.store.insertUser(adapter2.episodes.get(holder2.getAdapterPosition()).imageUrl, adapter2.episodes.get(holder2.getAdapterPosition()).link, adapter2.episodes.get(holder2.getAdapterPosition()).episode, IntentFactory.appendValue(new StringBuilder(), adapter2.episodes.get(holder2.getAdapterPosition()).label, 8837156790135060350L));
            }
        }
    }
}
