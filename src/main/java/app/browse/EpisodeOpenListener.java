/*
 * Handles a tap on an episode card. It opens the server screen with the episode's link and name.
 * When the adapter's toggle flag is on, it also marks the episode in preferences if it is not
 * marked yet, switches its icon to the open eye and rewrites its watch-history entry. It reads the
 * adapter's toggleEnabled and preferences fields, which onBindViewHolder sets. It finds the item
 * by the holder's current adapter position, not by a stored index.
 */
package app.browse;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import crypto.StringDecoder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_KM.Activity.Server_Activity_KM;

public final class EpisodeOpenListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeOpenListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A negative position is NO_POSITION, which the holder reports while it is being removed
        // or waiting for layout; indexing with it would throw.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        Intent i = new Intent(v.getContext(), Server_Activity_KM.class);
        i.putExtra(StringDecoder.decode(8836745418167449470L), adapter.items.get(holder.getAdapterPosition()).link);
        i.putExtra(AppUtils.putExtraAndGetKey(8836745358037907326L, i, StringDecoder.decode(8836745375217776510L), 8836745327973136254L), adapter.items.get(holder.getAdapterPosition()).name);
        v.getContext().startActivity(i);
        // Unboxes the flag last stored by onBindViewHolder, which reflects the preference as read
        // at the most recent bind.
        if (adapter.toggleEnabled) {
            adapter.watchHistory = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor prefsEditor = adapter.preferences.edit();
            // The marking branch runs only when the episode is not yet marked, so opening an
            // already marked episode leaves preferences and history as they are.
            if (!adapter.preferences.getString(adapter.items.get(holder.getAdapterPosition()).link, StringDecoder.decode(8836745306498299774L)).equals(StringDecoder.decode(8836745302203332478L))) {
                AppUtils.putStringPref(8836745293613397886L, prefsEditor, adapter.items.get(holder.getAdapterPosition()).link);
                holder.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                // deleteByDesignation is called with the same link before insertUser, so the
                // removal step for this link comes before the new row is added.
                adapter.watchHistory.deleteByDesignation(adapter.items.get(holder.getAdapterPosition()).link);
                adapter.watchHistory.insertUser(adapter.items.get(holder.getAdapterPosition()).image, adapter.items.get(holder.getAdapterPosition()).name, adapter.items.get(holder.getAdapterPosition()).link, StringDecoder.decode(8836745285023463294L));
            }
        }
    }
}
