/*
 * Handles a tap on an episode card. It opens the server-choice screen with that episode's details
 * and, when watched tracking is on, marks the episode as watched. The episode is looked up at
 * click time by the holder's current position in the adapter's items list, so after a filter it
 * still matches the row on screen. Marking stores the episode id in the adapter's preferences,
 * switches the row's eye icon, and replaces the episode's database record by designation.
 */
package app.anime.adapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.anime.info.AppUtils;
import app.net.UsersDbHelper2;
import com.dravinor.day.R;
import com.dravinor.day.Server_CR.Activity.Server_Activity_CR;
import crypto.StringDecoder;

public final class EpisodeClickListener implements View.OnClickListener {

    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeClickListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition gives -1 (NO_POSITION) for a row that is being removed or is not
        // bound yet, and indexing items with it would throw.
        if (holder.getAdapterPosition() < 0) {
            return;
        }

        Intent intent = new Intent(view.getContext(), Server_Activity_CR.class);
        // Six extras go under decoded key constants, and Server_Activity_CR must read the same
        // keys to get id, number, quality, path, source and title.
        intent.putExtra(StringDecoder.decode(8837117946450835326L), adapter.items.get(holder.getAdapterPosition()).id);
        intent.putExtra(StringDecoder.decode(8837117890616260478L),
                adapter.items.get(holder.getAdapterPosition()).number);
        intent.putExtra(StringDecoder.decode(8837117830486718334L),
                adapter.items.get(holder.getAdapterPosition()).quality);
        intent.putExtra(StringDecoder.decode(8837117766062208894L), adapter.items.get(holder.getAdapterPosition()).path);
        intent.putExtra(StringDecoder.decode(8837117701637699454L),
                adapter.items.get(holder.getAdapterPosition()).source);
        intent.putExtra(StringDecoder.decode(8837117680162862974L),
                adapter.items.get(holder.getAdapterPosition()).title);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);

        // Uses showWatched and prefs as the last bind set them. The server activity is started
        // before any marking happens.
        if (adapter.showWatched) {
            adapter.powerSender = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor edit = adapter.prefs.edit();
            // Only an episode that does not already hold the watched value is marked, so tapping
            // again rewrites neither the preference nor the database.
            if (!adapter.prefs.getString(adapter.items.get(holder.getAdapterPosition()).id, StringDecoder.decode(8837117662982993790L))
                    .equals(StringDecoder.decode(8837117658688026494L))) {
                AppUtils.putStringPref(8837117650098091902L, edit,
                        adapter.items.get(holder.getAdapterPosition()).id);
                holder.visicon.setImageResource(R.drawable.baseline_visibility_24);
                // The record for this designation is deleted before a new one is inserted with the
                // episode's image, source and a decoded constant.
                adapter.powerSender.deleteByDesignation(adapter.items.get(holder.getAdapterPosition()).designation);
                adapter.powerSender.insertUser(adapter.items.get(holder.getAdapterPosition()).image, adapter.items.get(holder.getAdapterPosition()).source,
                        adapter.items.get(holder.getAdapterPosition()).designation, StringDecoder.decode(8837117641508157310L));
            }

        }

    }
}
