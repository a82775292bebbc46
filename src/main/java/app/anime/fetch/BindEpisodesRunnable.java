/*
 * Runs on the UI thread after EpisodeCallback has filled the activity's movies list from the
 * scraped page, and connects two lists. movieRecycler gets an EpisodeAdapter over episodes, and
 * episodeRecycler gets a FilterableEpisodeAdapter over movies with the activity's own layout
 * manager. It also appends one EpisodeEntry built from the activity's current fields and hides the
 * progress bar, so it belongs after the scrape has finished.
 */
package app.anime.fetch;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter3.EpisodeAdapter;
import app.anime.adapter3.FilterableEpisodeAdapter;

import crypto.StringDecoder;

import episode.EpisodeEntry;

public final class BindEpisodesRunnable implements Runnable {
   public final EpisodeCallback callback;

   public BindEpisodesRunnable(EpisodeCallback callback) {
      this.callback = callback;
   }

   @Override
   public void run() {
      // movieRecycler is hidden exactly when scraping found entries; with an empty movies list it
      // stays visible, showing the single entry added below.
      if (!this.callback.activity.movies.isEmpty()) {
         this.callback.activity.movieRecycler.setVisibility(View.GONE);
      } else {
         this.callback.activity.movieRecycler.setVisibility(View.VISIBLE);
      }

      this.callback.activity.movieRecycler.setLayoutManager(new LinearLayoutManager(this.callback.activity.movieRecycler.getContext(), LinearLayoutManager.VERTICAL, false));
      this.callback.activity.episodeAdapter = new EpisodeAdapter(this.callback.activity, this.callback.activity.episodes);
      this.callback.activity.movieRecycler.setAdapter(this.callback.activity.episodeAdapter);
      this.callback.activity.movieRecycler.setHasFixedSize(true);
      // Added after the adapter is set; each run appends another entry, so running this twice
      // would leave two copies.
      this.callback.activity.episodes.add(new EpisodeEntry(this.callback.activity.episodeId, this.callback.activity.subtitle, this.callback.activity.requestUrl, this.callback.activity.imageUrl, this.callback.activity.title));
      Log.d(StringDecoder.decode(8836639057597331326L), this.callback.activity.requestUrl);
      this.callback.activity.episodeRecycler.setLayoutManager(this.callback.activity.layoutManager);
      // Reverse layout and stack-from-end are both set on the shared layout manager, and
      // sortAscending is set to true alongside this starting order.
      this.callback.activity.layoutManager.setReverseLayout(true);
      this.callback.activity.layoutManager.setStackFromEnd(true);
      this.callback.activity.sortAscending = true;
      this.callback.activity.searchableAdapter = new FilterableEpisodeAdapter(this.callback.activity, this.callback.activity.movies);
      this.callback.activity.episodeRecycler.setAdapter(this.callback.activity.searchableAdapter);
      this.callback.activity.episodeRecycler.setHasFixedSize(true);
      this.callback.activity.progressBar.setVisibility(View.GONE);
   }
}
