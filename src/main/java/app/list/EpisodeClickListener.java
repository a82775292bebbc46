/*
 * Opens Quality_Activity_YA for a tapped episode with its detailUrl, name, episode and image.
 * While the adapter's nightMode flag is true, it also marks the episode as watched. Marking writes
 * "1" under detailUrl in the adapter's prefs, switches the row's icon and updates the tracker
 * entry for the anime. It relies on prefs and nightMode having been set by
 * EpisodeAdapter.onBindViewHolder.
 */
package app.list;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.R;
import com.dravinor.day.Server_YA.Activity.Quality_Activity_YA;

import app.net.UsersDbHelper2;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public EpisodeClickListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
        Intent intent = new Intent(v.getContext(), Quality_Activity_YA.class);

        // getBindingAdapterPosition() is read again on every line. It is -1 once the holder is
        // unbound, and such a tap is ignored above.
        intent.putExtra("detailUrl", adapter.episodes.get(holder.getBindingAdapterPosition()).detailUrl);
        intent.putExtra("name", adapter.episodes.get(holder.getBindingAdapterPosition()).name);
        intent.putExtra("eps", adapter.episodes.get(holder.getBindingAdapterPosition()).episode);
        intent.putExtra("image", adapter.episodes.get(holder.getBindingAdapterPosition()).image);

        v.getContext().startActivity(intent);

        if (adapter.nightMode) {
            // A fresh tracker is made on each tap and kept on the adapter.
            adapter.tracker = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();
            String value = adapter.prefs.getString(adapter.episodes.get(holder.getBindingAdapterPosition()).detailUrl, "");
            // An episode already marked "1" is left alone, so reopening it does not touch the
            // prefs or the tracker again.
            if (!value.equals("1")) {
                editor.putString(adapter.episodes.get(holder.getBindingAdapterPosition()).detailUrl, "1");
                editor.apply();

                holder.visibleIcon.setImageResource(R.drawable.baseline_visibility_24);
                // removeEntry runs before addEntry with the same animeUrl, and the entry added
                // carries the episode just opened.
                adapter.tracker.removeEntry(adapter.episodes.get(holder.getBindingAdapterPosition()).animeUrl);
                adapter.tracker.addEntry(adapter.episodes.get(holder.getBindingAdapterPosition()).animeName, adapter.episodes.get(holder.getBindingAdapterPosition()).episode, adapter.episodes.get(holder.getBindingAdapterPosition()).animeUrl, "animeiat");
            }
        }
    }
}
