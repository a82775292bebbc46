/*
 * Builds the episode screen on the UI thread once EpisodeCallback has filled activity.movies.
 * movieRecycler gets a vertical list backed by activity.episodes. episodesRecycler gets a
 * filterable list backed by movies, using the layout manager the activity already holds. The empty
 * text and the progress bar are set here, and every onResponse path in EpisodeCallback ends by
 * posting this step.
 */
package app.anime.loader4;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes3.EpisodeAdapter;
import app.episodes3.FilterableEpisodeAdapter;

import com.dravinor.day.Server_BM.Activity.Episeod_Activity_BM;

import crypto.StringDecoder;

import episodes.Episode;

public final class EpisodeListRunnable implements Runnable {
  public final EpisodeCallback callback;
  
  public EpisodeListRunnable(EpisodeCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public final void run() {
    // Visibility follows movies, the list filled from the response, not episodes.
    if (!this.callback.activity.movies.isEmpty()) {
      Episeod_Activity_BM episeod_activity_BM = this.callback.activity;
      episeod_activity_BM.emptyText.setVisibility(View.GONE);
    } else {
      Episeod_Activity_BM episeod_activity_BM = this.callback.activity;
      episeod_activity_BM.emptyText.setVisibility(View.VISIBLE);
    } 
    this.callback.activity.movieRecycler.setLayoutManager(new LinearLayoutManager(this.callback.activity.movieRecycler.getContext(), LinearLayoutManager.VERTICAL, false));
    this.callback.activity.adapter = new EpisodeAdapter(this.callback.activity, this.callback.activity.episodes);
    this.callback.activity.movieRecycler.setAdapter(this.callback.activity.adapter);
    this.callback.activity.movieRecycler.setHasFixedSize(true);
    Episeod_Activity_BM episeod_activity_BM = this.callback.activity;
    // One Episode for the current title is appended after the adapter already holds the list, so
    // each run adds one more entry.
    episeod_activity_BM.episodes.add(new Episode(episeod_activity_BM.category, this.callback.activity.name, this.callback.activity.url));
    Log.d(StringDecoder.decode(8837171749506152318L), this.callback.activity.url);
    this.callback.activity.episodesRecycler.setLayoutManager(this.callback.activity.layoutManager);
    this.callback.activity.searchAdapter = new FilterableEpisodeAdapter(this.callback.activity, this.callback.activity.movies);
    this.callback.activity.episodesRecycler.setAdapter(this.callback.activity.searchAdapter);
    this.callback.activity.episodesRecycler.setHasFixedSize(true);
    this.callback.activity.progressBar.setVisibility(View.GONE);
  }
}
