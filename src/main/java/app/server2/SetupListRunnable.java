/*
 * UI-thread step that EpisodeCallback posts after handling a response. It installs a new
 * EpisodeAdapter over the activity's episodes list in movieRecycler and appends one EpisodeItem
 * built from the activity's titles and server URL. It then installs a FilterableEpisodeAdapter
 * over the movies list in episodeRecycler and hides the progress bar.
 */
package app.server2;

import static crypto.StringDecoder.decode;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episode.EpisodeAdapter;
import app.episode.FilterableEpisodeAdapter;
import app.models.EpisodeItem;

import com.dravinor.day.Server_XS.Activity.Episeod_Activity_XS;

public final class SetupListRunnable implements Runnable
{
    public final EpisodeCallback callback;

    public SetupListRunnable(EpisodeCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        final EpisodeCallback cb = callback;
        final Episeod_Activity_XS activity = cb.activity;

        // Check if movies list is empty
        if (!activity.movies.isEmpty()) {
            activity.movieRecycler.setVisibility(View.GONE);
        } else {
            activity.movieRecycler.setVisibility(View.VISIBLE);
        }

        // Setup movie recycler view
        final LinearLayoutManager movieLayoutManager =
                new LinearLayoutManager(activity.movieRecycler.getContext(), LinearLayoutManager.VERTICAL, false);

        activity.movieRecycler.setLayoutManager(movieLayoutManager);

        final EpisodeAdapter movieAdapter =
                new EpisodeAdapter(activity, activity.episodes);
        activity.adapter = movieAdapter;
        activity.movieRecycler.setAdapter(movieAdapter);
        activity.movieRecycler.setHasFixedSize(true);

        // Add episode item to episodes list
        final EpisodeItem episodeItem = new EpisodeItem(activity.animeTitle,
                activity.episodeTitle,
                activity.serverUrl);
        // Every run appends another item, so running again on the same activity adds a duplicate
        // entry.
        activity.episodes.add(episodeItem);

        Log.d(decode(8836332482831742846L), activity.serverUrl);

        // Setup episode recycler view
        activity.episodeRecycler.setLayoutManager(activity.layoutManager);
        activity.layoutManager.setReverseLayout(true);
        activity.layoutManager.setStackFromEnd(true);

        // Built over the same movies list EpisodeCallback filled, so it holds every item added
        // before this runnable ran.
        final FilterableEpisodeAdapter episodeAdapter =
                new FilterableEpisodeAdapter(activity, activity.movies);
        activity.episodeAdapter = episodeAdapter;

        activity.episodeRecycler.setAdapter(episodeAdapter);
        activity.episodeRecycler.setHasFixedSize(true);

        // Hide progress bar
        activity.progressBar.setVisibility(View.GONE);
    }
}
