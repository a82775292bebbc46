/*
 * Handles a tap on an episode card: it debounces, starts Server_Activity_TN with the episode's key
 * and link, and, when the adapter flag allows, marks the episode in prefs and rewrites its record
 * in UsersDbHelper2. It reads the adapter's shared lastClickTime, isEnabled, prefs and store, so
 * it depends on an earlier onBindViewHolder.
 */
package anime.list2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;

import app.anime.info.AppUtils;

import com.dravinor.day.R;
import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import crypto.StringDecoder;

import app.net.UsersDbHelper2;

import util.IntentFactory;

public final class EpisodeItemClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeItemClickListener(EpisodeAdapter adapter2, EpisodeAdapter.EpisodeViewHolder holder2) {
        this.adapter = adapter2;
        this.holder = holder2;
    }

    @Override
    public final void onClick(View v) {
        // getAdapterPosition returns -1 when the holder is no longer bound to a row, for example
        // during a removal, and get(-1) would throw.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        EpisodeAdapter episodeAdapter = this.adapter;
        // Example: last accepted click at 5000 ms and this one at 5800 gives 800, which is
        // ignored; at 6200 it gives 1200 and launches. Because lastClickTime starts at 0, the
        // first click passes once the device has been up for over a second.
        long elapsed = currentTime - episodeAdapter.lastClickTime;
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
        // Ignore repeated clicks within one second.
        if (elapsed > 1000) {
            episodeAdapter.lastClickTime = currentTime;
            Intent intent = new Intent(v.getContext(), Server_Activity_TN.class);
            intent.putExtra(StringDecoder.decode(8837157249696561022L), episodeAdapter.episodes.get(episodeViewHolder.getAdapterPosition()).key);
            // The extra's name comes from AppUtils.putExtraAndGetKey, which is also given the
            // intent; the value is the item's link.
            intent.putExtra(AppUtils.putExtraAndGetKey(8837157189567018878L, intent, StringDecoder.decode(8837157206746888062L), 8837157159502247806L), episodeAdapter.episodes.get(episodeViewHolder.getAdapterPosition()).link);
            v.getContext().startActivity(intent);
        } else {
            return;
        }
        // This step runs only when the launch above was not skipped. isEnabled and prefs are only
        // assigned in EpisodeAdapter.e, so the row must have been bound before it is clicked.
        if (episodeAdapter.isEnabled.booleanValue()) {
            episodeAdapter.store = new UsersDbHelper2(episodeAdapter.context);
            SharedPreferences.Editor edit = episodeAdapter.prefs.edit();
            // Only an episode whose stored value differs from the decoded marker is recorded, so a
            // repeat click on an already marked episode writes nothing to prefs or the database.
            if (!episodeAdapter.prefs.getString(episodeAdapter.episodes.get(episodeViewHolder.getAdapterPosition()).key, StringDecoder.decode(8837157138027411326L)).equals(StringDecoder.decode(8837157133732444030L))) {
                AppUtils.putStringPref(8837157125142509438L, edit, episodeAdapter.episodes.get(episodeViewHolder.getAdapterPosition()).key);
                episodeViewHolder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                // The record for this key is removed first, so the insert below is the only write
                // made under that key on this click.
                episodeAdapter.store.deleteByDesignation(episodeAdapter.episodes.get(episodeViewHolder.getAdapterPosition()).key);
                episodeAdapter.store.insertUser(episodeAdapter.episodes.get(episodeViewHolder.getAdapterPosition()).imageUrl, episodeAdapter.episodes.get(episodeViewHolder.getAdapterPosition()).link, episodeAdapter.episodes.get(episodeViewHolder.getAdapterPosition()).episode, IntentFactory.appendValue(new StringBuilder(), episodeAdapter.episodes.get(episodeViewHolder.getAdapterPosition()).label, 8837157116552574846L));
            }
        }
    }
}
