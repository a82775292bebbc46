/*
 * Handles a tap on a card in the searchable episode list by opening Server_Activity_SR in a new
 * task with the episode's URL, link and title. If watched marking is on, it then marks the episode
 * watched and never unmarks it. Positions are read from the holder at tap time, so after filtering
 * they index the filtered list. Taps within one second of the last accepted one on the same
 * adapter are ignored, and prefs and watchedEnabled come from the adapter's most recent bind.
 */
package app.episodes;

import app.anime.info.AppUtils;

import util.IntentFactory;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import app.net.UsersDbHelper2;

import com.dravinor.day.R;
import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import crypto.StringDecoder;

public final class FilteredEpisodeClickListener
        implements View.OnClickListener {
    public final FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder;
    public final FilterableEpisodeAdapter adapter;

    public FilteredEpisodeClickListener(FilterableEpisodeAdapter outer, FilterableEpisodeAdapter.FilterableEpisodeViewHolder holder) {
        adapter = outer;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // NO_POSITION (-1) is returned while the holder is unbound or being removed; skipping
        // avoids indexing the list with it.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // ignore repeated taps within one second
        if (now - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = now;
            Intent intent = new Intent(view.getContext(), Server_Activity_SR.class);
            intent.putExtra(StringDecoder.decode(8836485924833359742L), adapter.episodes.get(holder.getAdapterPosition()).url);
            intent.putExtra(StringDecoder.decode(8836485881883686782L), adapter.episodes.get(holder.getAdapterPosition()).link);
            intent.putExtra(StringDecoder.decode(8836485860408850302L), adapter.episodes.get(holder.getAdapterPosition()).title);
            // setFlags replaces any flags rather than adding to them; NEW_TASK lets startActivity
            // work even when the view's context is not an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } else {
            return;
        }
        // This runs only on taps the debounce let through.
        if (adapter.watchedEnabled) {
            adapter.store = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();
            // Only an episode whose stored value differs from the watched constant is marked; a
            // missing URL yields the decoded default.
            if (!adapter.prefs
                    .getString(adapter.episodes.get(holder.getAdapterPosition()).url, StringDecoder.decode(8836485843228981118L))
                    .equals(StringDecoder.decode(8836485838934013822L))) {
                AppUtils.putStringPref(8836485830344079230L, editor, adapter.episodes.get(holder.getAdapterPosition()).url);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                // Records matched by name are deleted before a new one is inserted from the poster
                // URL, link, name and a string built from the episode number.
                adapter.store.deleteByDesignation(adapter.episodes.get(holder.getAdapterPosition()).name);
                adapter.store.insertUser(
                        adapter.episodes.get(holder.getAdapterPosition()).posterUrl,
                        adapter.episodes.get(holder.getAdapterPosition()).link,
                        adapter.episodes.get(holder.getAdapterPosition()).name,
                        IntentFactory.appendDecoded(new StringBuilder(), adapter.episodes.get(holder.getAdapterPosition()).number, 8836485821754144638L)
                );
            }
        }
    }
}
