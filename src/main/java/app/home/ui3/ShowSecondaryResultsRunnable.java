/*
 * Posted by SecondaryHtmlPageCallback to the UI thread, it wraps fragment.episodeItems in a new
 * AnimeGridAdapter stored as movieAdapter and binds it to moviesList with a horizontal
 * LinearLayoutManager.
 */
package app.home.ui3;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter3.AnimeGridAdapter;

public final class ShowSecondaryResultsRunnable implements Runnable {
   public final SecondaryHtmlPageCallback owner;

   @Override
   public final void run() {
      // No visibility is changed here; moviesList is shown or hidden only by ShowResultsRunnable.
      HomeFragment fragment = this.owner.fragment;
      fragment.movieAdapter = new AnimeGridAdapter(this.owner.fragment.requireContext(), this.owner.fragment.episodeItems);
      fragment = this.owner.fragment;
      fragment.moviesList.setAdapter(this.owner.fragment.movieAdapter);
      fragment = this.owner.fragment;
      fragment.moviesList.setLayoutManager(new LinearLayoutManager(fragment.moviesList.getContext(), LinearLayoutManager.HORIZONTAL, false));
      fragment = this.owner.fragment;
      fragment.movieAdapter.notifyDataSetChanged();
      fragment = this.owner.fragment;
      fragment.moviesList.setHasFixedSize(true);
   }

   public ShowSecondaryResultsRunnable(SecondaryHtmlPageCallback owner) {
      this.owner = owner;
   }
}
