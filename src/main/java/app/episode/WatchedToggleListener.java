/*
 * Toggles the watched mark of one CardEpisode when its visibility icon is tapped, changing the
 * value stored under item.key and the icon together. Marking an episode as watched also rewrites
 * its entry in a UsersDbHelper2 store under the same key. Turning the mark off leaves the store as
 * it is.
 */
package app.episode;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

import model.CardEpisode;

public final class WatchedToggleListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final CardEpisode item;

    public WatchedToggleListener(EpisodeAdapter.EpisodeViewHolder holder, CardEpisode item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Uses the prefs the adapter set on its last bind, and creates a new store on each tap.
        SharedPreferences.Editor editor = holder.adapter.prefs.edit();
        holder.adapter.store = new UsersDbHelper2(holder.adapter.context);

        // A value equal to the decoded marker means watched, so a tap writes a new value and shows
        // visibility_off. Any other value, including the fallback for a missing key, gets marked
        // watched.
        if (holder.adapter.prefs.getString(item.key, StringDecoder.decode(8836219770004993918L)).equals(StringDecoder.decode(8836219765710026622L))) {
            AppUtils.putDecodedString(8836219757120092030L, editor, item.key);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            AppUtils.putDecodedString(8836219748530157438L, editor, item.key);
            holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            holder.adapter.store.removeEntry(item.key);
            // The old entry under the key is removed first, then saved again with the image,
            // title, key and a decoded value.
            holder.adapter.store.saveEntry(item.imageUrl, item.title, item.key, StringDecoder.decode(8836219739940222846L));
        }
    }
}
