/*
 * Runs on the UI thread once HtmlPageCallback has filled genreItems. It builds an
 * AnimeEpisodeAdapter over that list and attaches it to episodesList with a horizontal
 * LinearLayoutManager. It then sets the home sections' visibility from whether the list has
 * entries. A non-empty list shows most lists, labels, dividers and the app bar, keeps nowList,
 * labelThreeText and dividerThree hidden, and hides homeTextLayout. An empty list hides all of
 * these and leaves homeTextLayout unchanged. The loading spinner is hidden in both cases.
 */
package app.home.ui3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter3.AnimeEpisodeAdapter;
import crypto.StringDecoder;

public final class ShowResultsRunnable implements Runnable {
   public final HtmlPageCallback parser;

   public ShowResultsRunnable(HtmlPageCallback parser) {
      this.parser = parser;
   }

   @Override
   public final void run() {
      // requireContext() throws IllegalStateException if the fragment is no longer attached when
      // this runs; the adapter is replaced on every run.
      this.parser.fragment.previewAdapter = new AnimeEpisodeAdapter(this.parser.fragment.requireContext(), this.parser.fragment.genreItems);
      this.parser.fragment.episodesList.setAdapter(this.parser.fragment.previewAdapter);
      this.parser.fragment.episodesList.setLayoutManager(new LinearLayoutManager(this.parser.fragment.episodesList.getContext(), LinearLayoutManager.HORIZONTAL, false));
      this.parser.fragment.previewAdapter.notifyDataSetChanged();
      this.parser.fragment.episodesList.setHasFixedSize(true);
      // Only this test picks between the two visibility sets.
      if (!this.parser.fragment.genreItems.isEmpty()) {
         this.parser.fragment.episodesList.setVisibility(View.VISIBLE);
         this.parser.fragment.previewPager.setVisibility(View.VISIBLE);
         this.parser.fragment.nowList.setVisibility(View.GONE);
         this.parser.fragment.moviesList.setVisibility(View.VISIBLE);
         this.parser.fragment.animeList.setVisibility(View.VISIBLE);
         this.parser.fragment.labelOneText.setVisibility(View.VISIBLE);
         this.parser.fragment.dividerOne.setVisibility(View.VISIBLE);
         this.parser.fragment.labelFourText.setVisibility(View.VISIBLE);
         this.parser.fragment.labelThreeText.setVisibility(View.GONE);
         this.parser.fragment.dividerFour.setVisibility(View.VISIBLE);
         this.parser.fragment.dividerThree.setVisibility(View.GONE);
         this.parser.fragment.dividerFive.setVisibility(View.VISIBLE);
         // labelFiveText gets its text only in this branch.
         this.parser.fragment.labelFiveText.setText(StringDecoder.decode(8836585280311818110L));
         this.parser.fragment.labelFiveText.setVisibility(View.VISIBLE);
         this.parser.fragment.appBarLayout.setVisibility(View.VISIBLE);
         this.parser.fragment.homeTextLayout.setVisibility(View.GONE);
      } else {
         this.parser.fragment.previewPager.setVisibility(View.GONE);
         this.parser.fragment.appBarLayout.setVisibility(View.GONE);
         this.parser.fragment.nowList.setVisibility(View.GONE);
         this.parser.fragment.moviesList.setVisibility(View.GONE);
         this.parser.fragment.episodesList.setVisibility(View.GONE);
         this.parser.fragment.animeList.setVisibility(View.GONE);
         this.parser.fragment.labelOneText.setVisibility(View.GONE);
         this.parser.fragment.dividerOne.setVisibility(View.GONE);
         this.parser.fragment.labelThreeText.setVisibility(View.GONE);
         this.parser.fragment.dividerThree.setVisibility(View.GONE);
         this.parser.fragment.labelFourText.setVisibility(View.GONE);
         this.parser.fragment.dividerFour.setVisibility(View.GONE);
         this.parser.fragment.labelFiveText.setVisibility(View.GONE);
         this.parser.fragment.dividerFive.setVisibility(View.GONE);
      }

      // Runs after either branch, so the spinner is gone whether or not cards were found.
      this.parser.fragment.loadingSpinner.setVisibility(View.GONE);
   }
}
