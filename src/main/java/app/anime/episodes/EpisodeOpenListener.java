/*
 * Handles a tap on an episode card. It opens Server_Activity_HD with the row's detailUrl, name,
 * eps and image. Then, only while the adapter's nightMode flag is true, it marks the episode as
 * watched in the "go" preferences, turns its eye icon on and writes a history entry. The row is
 * found by adapter position at click time and is not stored at bind.
 */
package app.anime.episodes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.net.UsersDbHelper2;
import imageloading.StringUtils;
import model.EpisodeItem;

import java.util.List;

public final class EpisodeOpenListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    @Override
    public final void onClick(View v) {
        // A negative position (RecyclerView uses -1) means the holder is no longer tied to a row,
        // so there is nothing to open.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        Intent intent = new Intent(v.getContext(), Server_Activity_HD.class);
        final List<EpisodeItem> episodes = adapter.episodes;
        final EpisodeAdapter.EpisodeViewHolder holder1 = holder;
        // The position is read again for each field; nothing between these reads changes the list,
        // so they all refer to the same row.
        intent.putExtra("detailUrl", episodes.get(holder1.getAdapterPosition()).detailUrl);
        intent.putExtra("name", adapter.episodes.get(holder1.getAdapterPosition()).name);
        intent.putExtra("eps", adapter.episodes.get(holder1.getAdapterPosition()).eps);
        intent.putExtra("image", adapter.episodes.get(holder1.getAdapterPosition()).image);
        v.getContext().startActivity(intent);
        // nightMode holds the value read at the last bind, and the activity has already started
        // whichever way this goes.
        if (adapter.nightMode) {
            adapter.history = new UsersDbHelper2(adapter.context);
            SharedPreferences.Editor editor = adapter.prefs.edit();
            // Marks only once: a stored "1" skips the whole block, while "" or the "0" left by
            // WatchToggleListener re-marks the episode and adds a new history entry.
            if (!adapter.prefs.getString(adapter.episodes.get(holder1.getAdapterPosition()).detailUrl, "").equals("1")) {
                editor.putString(adapter.episodes.get(holder1.getAdapterPosition()).detailUrl, "1");
                editor.apply();
                holder1.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
                adapter.history.deleteByDesignation(adapter.episodes.get(holder1.getAdapterPosition()).designation);
                // The builder holds genre|status|year|rating| before appendAndBuild adds the tag
                // and suffix; for genre A, status S, year Y and rating R it holds A|S|Y|R|.
                adapter.history.insertUser(adapter.episodes.get(holder1.getAdapterPosition()).date,
                        adapter.episodes.get(holder1.getAdapterPosition()).eps,
                        adapter.episodes.get(holder1.getAdapterPosition()).designation,
                        StringUtils.appendAndBuild(new StringBuilder().append(adapter.episodes.get(holder1.getAdapterPosition()).genre).append("|")
                                .append(adapter.episodes.get(holder1.getAdapterPosition()).status).append("|")
                                .append(adapter.episodes.get(holder1.getAdapterPosition()).year).append("|")
                                .append(adapter.episodes.get(holder1.getAdapterPosition()).rating).append("|"),
                                adapter.episodes.get(holder1.getAdapterPosition()).tag, "| animeday"));
            }
        }
    }

    public EpisodeOpenListener(EpisodeAdapter adapter1, EpisodeAdapter.EpisodeViewHolder holder1) {
        adapter = adapter1;
        holder = holder1;
    }
}
