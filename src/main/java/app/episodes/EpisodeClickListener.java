/*
 * Handles a tap on an episode card by opening Server_Activity_SR with the episode's URL and title
 * as extras, then, when the watched feature is on, marking the episode watched. Taps within one
 * second of the last accepted tap on the same adapter are dropped, and marking happens only after
 * a launch. Unlike WatchToggleListener, it only marks and never unmarks. It relies on
 * EpisodeAdapter.onBindViewHolder having set prefs and watchedEnabled.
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

public final class EpisodeClickListener
        implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeAdapter adapter;

    public EpisodeClickListener(EpisodeAdapter outer, EpisodeAdapter.EpisodeViewHolder holder) {
        adapter = outer;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no bound
        // position, such as during removal; indexing the list with it would throw.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // ignore repeated taps within one second
        if (now - adapter.lastClickTime > 1000) {
            adapter.lastClickTime = now;
            Intent intent = new Intent(view.getContext(), Server_Activity_SR.class);
            intent.putExtra(StringDecoder.decode(8836486298495514494L), adapter.episodes.get(holder.getAdapterPosition()).url);
            // The key for the title extra is the value AppUtils.putExtraAndGetKey returns; that
            // call is also given the intent.
            intent.putExtra(AppUtils.putExtraAndGetKey(8836486238365972350L, intent, StringDecoder.decode(8836486255545841534L), 8836486208301201278L), adapter.episodes.get(holder.getAdapterPosition()).title);
            view.getContext().startActivity(intent);
        } else {
            return;
        }

        // This runs only on taps the debounce let through. watchedEnabled and prefs
        // are assigned when the row is bound, which happens before the row can be tapped.
        if (adapter.watchedEnabled) {
            // A new helper is created on every accepted tap and stored on the adapter.
            adapter.store = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();

            // Marks only when the stored value for this URL differs from the watched constant, so
            // an episode already marked is left alone; a missing URL yields the decoded default.
            if (!adapter.prefs
                    .getString(adapter.episodes.get(holder.getAdapterPosition()).url, StringDecoder.decode(8836486186826364798L))
                    .equals(StringDecoder.decode(8836486182531397502L))) {

                AppUtils.putStringPref(8836486173941462910L, editor, adapter.episodes.get(holder.getAdapterPosition()).url);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);

                // Records matched by the URL are deleted before a new one is inserted from the
                // image URL, title, name and a string built from the episode number.
                adapter.store.deleteByDesignation(adapter.episodes.get(holder.getAdapterPosition()).url);
                adapter.store.insertUser(
                        adapter.episodes.get(holder.getAdapterPosition()).imageUrl,
                        adapter.episodes.get(holder.getAdapterPosition()).title,
                        adapter.episodes.get(holder.getAdapterPosition()).name,
                        IntentFactory.appendDecoded(new StringBuilder(), adapter.episodes.get(holder.getAdapterPosition()).number, 8836486165351528318L)
                );
            }
        }
    }
}
