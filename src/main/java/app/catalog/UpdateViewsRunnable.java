package app.catalog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import anime.list.AnimeListAdapter2;

import crypto.StringDecoder;

import java.util.ArrayList;

import app.model.AnimeItem2;

/**
 * ItemsResponseListener posts this through runOnUiThread. It rebinds nowList to episodeItems and
 * switches the home sections on or off.
 */
public final class UpdateViewsRunnable implements Runnable {
   public final ItemsResponseListener owner;

   public UpdateViewsRunnable(ItemsResponseListener owner) {
       this.owner = owner;
   }

   @Override
   public final void run() {
       ItemsResponseListener owner = this.owner;
       owner.fragment.l();
       LinearLayoutManager linearLayoutManager = new LinearLayoutManager(owner.fragment.nowList.getContext(), 0, false);
       linearLayoutManager.setReverseLayout(true);
       linearLayoutManager.setStackFromEnd(true);
       HomeFragment fragment = owner.fragment;
       ArrayList<AnimeItem2> arrayList = fragment.episodeItems;
       Context context = fragment.l();
       // A new adapter is built on every run over the same episodeItems list.
       fragment.mainAdapter = new AnimeListAdapter2(context, arrayList);
       fragment.nowList.setAdapter(fragment.mainAdapter);
       fragment.nowList.setLayoutManager(linearLayoutManager);
       fragment.mainAdapter.notifyDataSetChanged();
       fragment.nowList.setHasFixedSize(true);
       View view;
       // With items present the lists and section titles are shown. With none, every section is
       // hidden, including divider4.
       if (!fragment.episodeItems.isEmpty()) {
           fragment.episodesList.setVisibility(8);
           fragment.previewPager.setVisibility(0);
           fragment.nowList.setVisibility(0);
           fragment.movieList.setVisibility(0);
           fragment.animeList.setVisibility(0);
           fragment.sectionOneTitle.setVisibility(8);
           fragment.divider1.setVisibility(8);
           fragment.sectionThreeTitle.setVisibility(0);
           fragment.divider3.setVisibility(0);
           fragment.sectionFiveTitle.setVisibility(0);
           fragment.divider5.setVisibility(0);
           fragment.divider4.setVisibility(0);
           fragment.sectionFourTitle.setText(StringDecoder.decode(8836894019740923774L));
           fragment.sectionFiveTitle.setText(StringDecoder.decode(8836893976791250814L));
           fragment.sectionThreeTitle.setText(StringDecoder.decode(8836893882301970302L));
           fragment.sectionFourTitle.setVisibility(0);
           fragment.appBarLayout.setVisibility(0);
           // view holds the single view hidden after the branch: homeTitleLayout here, divider4 in
           // the empty case.
           view = fragment.homeTitleLayout;
       } else {
           fragment.previewPager.setVisibility(8);
           fragment.appBarLayout.setVisibility(8);
           fragment.nowList.setVisibility(8);
           fragment.movieList.setVisibility(8);
           fragment.episodesList.setVisibility(8);
           fragment.animeList.setVisibility(8);
           fragment.sectionOneTitle.setVisibility(8);
           fragment.divider1.setVisibility(8);
           fragment.sectionFiveTitle.setVisibility(8);
           fragment.divider5.setVisibility(8);
           fragment.sectionThreeTitle.setVisibility(8);
           fragment.divider3.setVisibility(8);
           fragment.sectionFourTitle.setVisibility(8);
           view = fragment.divider4;
       }
       view.setVisibility(8);
       // The spinner is hidden on both paths.
       fragment.loadingSpinner.setVisibility(8);
   }
}
