/*
 * Toggles one episode's watched flag in the "go" preferences when its eye icon is tapped and swaps
 * the icon to match. Marking also writes a history entry the way EpisodeOpenListener does, but
 * here nightMode is not checked, and unmarking leaves history untouched.
 */
package app.anime.episodes;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

import app.net.UsersDbHelper2;
import imageloading.StringUtils;
import model.EpisodeItem;

public final class WatchToggleListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    /**
     * Taken at bind time, so the toggle applies to the item this holder showed when it was bound,
     * not to an adapter position.
     */
    public final EpisodeItem episode;

    @Override
    public final void onClick(View v) {
        EpisodeAdapter.EpisodeViewHolder holder1 = holder;
        EpisodeAdapter adapter = holder1.adapter;
        // adapter.prefs is assigned in onBindViewHolder before this listener is set, so it is
        // non-null here.
        SharedPreferences.Editor editor = adapter.prefs.edit();
        EpisodeAdapter adapter1 = holder1.adapter;
        // Created before the branch, so both marking and unmarking replace adapter.history.
        adapter1.history = new UsersDbHelper2(holder1.adapter.context);
        EpisodeAdapter adapter2 = holder1.adapter;
        String string = adapter2.prefs.getString(episode.detailUrl, "");
        // "1" turns into "0" instead of being removed; anything else, a missing key included,
        // turns into "1".
        if (string.equals("1")) {
            editor.putString(episode.detailUrl, "0");
            editor.apply();
            holder1.visibilityIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            editor.putString(episode.detailUrl, "1");
            editor.apply();
            holder1.visibilityIcon.setImageResource(R.drawable.baseline_visibility_24);
            EpisodeAdapter historyAdapter = holder1.adapter;
            UsersDbHelper2 history = historyAdapter.history;
            // Same delete-then-insert pair as EpisodeOpenListener, keyed by the episode's
            // designation.
            history.deleteByDesignation(episode.designation);
            EpisodeAdapter insertAdapter = holder1.adapter;
            UsersDbHelper2 history1 = insertAdapter.history;
            String date = episode.date;
            String eps = episode.eps;
            String designation = episode.designation;
            // For genre A, status S, year Y and rating R the builder holds A|S|Y|R| before
            // appendAndBuild adds the tag and suffix.
            StringBuilder genre = new StringBuilder().append(episode.genre).append("|")
                    .append(episode.status).append("|")
                    .append(episode.year).append("|")
                    .append(episode.rating).append("|");
            String tags = StringUtils.appendAndBuild(genre, episode.tag, "| animeday");
            history1.insertUser(date, eps, designation, tags);
        }
    }

    public WatchToggleListener(EpisodeAdapter.EpisodeViewHolder holder1, EpisodeItem episode1) {
        holder = holder1;
        episode = episode1;
    }
}
