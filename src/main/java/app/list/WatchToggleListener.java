/*
 * Toggles one episode's watched state when its icon is tapped, flipping the value stored under its
 * detailUrl between "1" and "0" and swapping the icon to match. Only marking an episode as watched
 * updates the tracker: it removes the entry under animeUrl and adds one for this episode.
 * Unmarking leaves the tracker as it was.
 */
package app.list;

import android.content.SharedPreferences;
import android.view.View;

import com.dravinor.day.R;

import app.net.UsersDbHelper2;
import model.EpisodeItem;

public final class WatchToggleListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeItem episode;

    public WatchToggleListener(EpisodeAdapter adapter, EpisodeAdapter.EpisodeViewHolder holder, EpisodeItem episode) {
        this.adapter = adapter;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onClick(View v) {

        SharedPreferences.Editor editor = adapter.prefs.edit();
        // Uses the prefs set by the last bind and a new tracker made on each tap.
        adapter.tracker = new UsersDbHelper2(adapter.context);

        String value = adapter.prefs.getString(episode.detailUrl, "");
        // Both an empty value and "0" lead to the marking branch.
        if (value.equals("1")) {

            editor.putString(episode.detailUrl, "0");
            editor.apply();
            holder.visibleIcon.setImageResource(R.drawable.baseline_visibility_off_24);
        } else {
            editor.putString(episode.detailUrl, "1");
            editor.apply();
            holder.visibleIcon.setImageResource(R.drawable.baseline_visibility_24);
            adapter.tracker.removeEntry(episode.animeUrl);
            adapter.tracker.addEntry(episode.animeName, episode.episode, episode.animeUrl, "animeiat");
        }


    }
}
