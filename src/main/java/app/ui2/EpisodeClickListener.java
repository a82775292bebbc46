/*
 * Opens Server_Activity_MP for the tapped episode, passing its url, title and location as extras.
 * When the adapter's watchedEnabled flag is on and the episode is not yet marked, it also stores
 * the watched marker under the url, switches the icon to visible, and calls deleteByDesignation
 * and then insertUser on a fresh UsersDbHelper2.
 */
package app.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import strings.StringDecoder;

import com.dravinor.day.R;
import com.dravinor.day.Server_MP.Activity.Server_Activity_MP;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeHolder holder;

    public EpisodeClickListener(final EpisodeAdapter adapter, final EpisodeAdapter.EpisodeHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
        // A negative position means the holder is no longer tied to an item, for example during
        // removal, and items.get would throw.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        final Intent intent = new Intent(v.getContext(), Server_Activity_MP.class);
        intent.putExtra(StringDecoder.decode(8836648459280742270L), adapter.items.get(holder.getAdapterPosition()).url);
        intent.putExtra(StringDecoder.decode(8836648416331069310L), adapter.items.get(holder.getAdapterPosition()).title);
        intent.putExtra(StringDecoder.decode(8836648399151200126L), adapter.items.get(holder.getAdapterPosition()).location);
        v.getContext().startActivity(intent);
        // Marks the opened episode as watched when that option is enabled
        if (adapter.watchedEnabled) {
            adapter.database = new UsersDbHelper2(adapter.context);
            final SharedPreferences.Editor edit = adapter.prefs.edit();
            // Skipped when the marker is already present, so reopening a watched episode writes
            // nothing again.
            if (!adapter.prefs.getString(adapter.items.get(holder.getAdapterPosition()).url, StringDecoder.decode(8836648377676363646L)).equals(StringDecoder.decode(8836648373381396350L))) {
                AppUtils.putStringPref(8836648364791461758L, edit, adapter.items.get(holder.getAdapterPosition()).url);
                holder.visibleIcon.setImageResource(R.drawable.baseline_visibility_24);
                // Called with the same designation right before insertUser. WatchToggleListener
                // uses the same pair in the same order.
                adapter.database.deleteByDesignation(adapter.items.get(holder.getAdapterPosition()).designation);
                adapter.database.insertUser(adapter.items.get(holder.getAdapterPosition()).image, adapter.items.get(holder.getAdapterPosition()).location, adapter.items.get(holder.getAdapterPosition()).designation, StringDecoder.decode(8836648356201527166L));
            }
        }
    }
}
