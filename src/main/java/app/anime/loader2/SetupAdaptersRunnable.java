/*
 * Runs on the UI thread after EpisodeListCallback has filled activity.movies. It wires two
 * RecyclerViews and then ends the loading state. rcMovies shows activity.episodes through
 * EpisodeAdapter. rcEps shows activity.movies through SearchableEpisodeAdapter with the activity's
 * own layout manager.
 */
package app.anime.loader2;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_MA.Activity.Episeod_Activity_MA;
import crypto.StringDecoder;
import app.episodes2.EpisodeAdapter;
import app.episodes2.SearchableEpisodeAdapter;
import models.EpisodeItem;

public final class SetupAdaptersRunnable implements Runnable {
   public final EpisodeListCallback callback;

   public SetupAdaptersRunnable(EpisodeListCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      Episeod_Activity_MA activity = this.callback.activity;
      if (!activity.movies.isEmpty()) {
         activity.rcMovies.setVisibility(View.GONE);
      } else {
         activity.rcMovies.setVisibility(View.VISIBLE);
      }

      activity.rcMovies.setLayoutManager(new LinearLayoutManager(activity.rcMovies.getContext(), LinearLayoutManager.VERTICAL, false));
      activity.movieAdapter = new EpisodeAdapter(activity, activity.episodes);
      activity.rcMovies.setAdapter(activity.movieAdapter);
      activity.rcMovies.setHasFixedSize(true);
      // The single EpisodeItem is added after the adapter is attached, built from the activity's
      // current title, link, poster and url_m fields.
      activity.episodes.add(new EpisodeItem(activity.animeTitle, activity.movieTitle, activity.linkUrl, activity.poster, activity.url_m));
      Log.d(StringDecoder.decode(8836735960649463678L), activity.linkUrl);
      activity.rcEps.setLayoutManager(activity.layoutManager);
      // Reverse layout with stack-from-end flips the on-screen order of the scraped list.
      activity.layoutManager.setReverseLayout(true);
      activity.layoutManager.setStackFromEnd(true);
      activity.epsAdapter = new SearchableEpisodeAdapter(activity, activity.movies);
      activity.rcEps.setAdapter(activity.epsAdapter);
      activity.rcEps.setHasFixedSize(true);
      // progressBar is hidden only after both lists are wired.
      activity.progressBar.setVisibility(View.GONE);
   }
}
