package app.home.ui3;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter3.AnimeEpisodeAdapter;
import crypto.StringDecoder;

/**
 * Builds the preview list from genreItems and picks which home sections are shown; posted through
 * runOnUiThread because it touches views.
 */
public final class ShowResultsRunnable implements Runnable {
   public final HtmlPageCallback parser;

   public ShowResultsRunnable(HtmlPageCallback parser) {
      this.parser = parser;
   }

   @Override
   public final void run() {
      // A new adapter over the same genreItems list on each run, so every item added before this
      // run is shown.
      this.parser.fragment.previewAdapter = new AnimeEpisodeAdapter(this.parser.fragment.l(), this.parser.fragment.genreItems);
      this.parser.fragment.episodesList.setAdapter(this.parser.fragment.previewAdapter);
      this.parser.fragment.episodesList.setLayoutManager(new LinearLayoutManager(this.parser.fragment.episodesList.getContext(), 0, false));
      this.parser.fragment.previewAdapter.notifyDataSetChanged();
      this.parser.fragment.episodesList.setHasFixedSize(true);
      // With results, the sections show and homeTextLayout hides; nowList, labelThreeText and
      // dividerThree stay gone in both branches.
      if (!this.parser.fragment.genreItems.isEmpty()) {
         this.parser.fragment.episodesList.setVisibility(0);
         this.parser.fragment.previewPager.setVisibility(0);
         this.parser.fragment.nowList.setVisibility(8);
         this.parser.fragment.moviesList.setVisibility(0);
         this.parser.fragment.animeList.setVisibility(0);
         this.parser.fragment.labelOneText.setVisibility(0);
         this.parser.fragment.dividerOne.setVisibility(0);
         this.parser.fragment.labelFourText.setVisibility(0);
         this.parser.fragment.labelThreeText.setVisibility(8);
         this.parser.fragment.dividerFour.setVisibility(0);
         this.parser.fragment.dividerThree.setVisibility(8);
         this.parser.fragment.dividerFive.setVisibility(0);
         this.parser.fragment.labelFiveText.setText(StringDecoder.decode(8836585280311818110L));
         this.parser.fragment.labelFiveText.setVisibility(0);
         this.parser.fragment.appBarLayout.setVisibility(0);
         this.parser.fragment.homeTextLayout.setVisibility(8);
      } else {
         this.parser.fragment.previewPager.setVisibility(8);
         this.parser.fragment.appBarLayout.setVisibility(8);
         this.parser.fragment.nowList.setVisibility(8);
         this.parser.fragment.moviesList.setVisibility(8);
         this.parser.fragment.episodesList.setVisibility(8);
         this.parser.fragment.animeList.setVisibility(8);
         this.parser.fragment.labelOneText.setVisibility(8);
         this.parser.fragment.dividerOne.setVisibility(8);
         this.parser.fragment.labelThreeText.setVisibility(8);
         this.parser.fragment.dividerThree.setVisibility(8);
         this.parser.fragment.labelFourText.setVisibility(8);
         this.parser.fragment.dividerFour.setVisibility(8);
         this.parser.fragment.labelFiveText.setVisibility(8);
         this.parser.fragment.dividerFive.setVisibility(8);
      }

      // The spinner is hidden whichever branch ran.
      this.parser.fragment.loadingSpinner.setVisibility(8);
   }
}
