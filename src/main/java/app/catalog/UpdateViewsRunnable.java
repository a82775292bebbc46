/*
 * Runs on the UI thread after ItemsResponseListener has filled episodeItems. It builds a new
 * AnimeListAdapter2 for nowList, then sets the visibility of the home screen's sections from
 * whether that list is empty. With items, the pager, the app bar, three of the lists and most
 * section titles are shown. With no items, almost everything is hidden. Both branches end by
 * hiding one chosen view and loadingSpinner.
 */
package app.catalog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import anime.list.AnimeListAdapter2;

import crypto.StringDecoder;

import java.util.ArrayList;

import app.model.AnimeItem2;

public final class UpdateViewsRunnable implements Runnable {
   public final ItemsResponseListener owner;

   public UpdateViewsRunnable(ItemsResponseListener owner) {
       this.owner = owner;
   }

   @Override
   public final void run() {
       ItemsResponseListener owner = this.owner;
       // requireContext throws IllegalStateException if the fragment was detached between the post
       // and this run.
       owner.fragment.requireContext();
       LinearLayoutManager linearLayoutManager = new LinearLayoutManager(owner.fragment.nowList.getContext(), LinearLayoutManager.HORIZONTAL, false);
       linearLayoutManager.setReverseLayout(true);
       linearLayoutManager.setStackFromEnd(true);
       HomeFragment fragment = owner.fragment;
       ArrayList<AnimeItem2> arrayList = fragment.episodeItems;
       Context context = fragment.requireContext();
       // mainAdapter is replaced on every run and built over the episodeItems list.
       fragment.mainAdapter = new AnimeListAdapter2(context, arrayList);
       fragment.nowList.setAdapter(fragment.mainAdapter);
       fragment.nowList.setLayoutManager(linearLayoutManager);
       fragment.mainAdapter.notifyDataSetChanged();
       fragment.nowList.setHasFixedSize(true);
       // Holds the one view both branches hide at the end: homeTitleLayout when there are items,
       // divider4 when there are none.
       View view;
       if (!fragment.episodeItems.isEmpty()) {
           // With items, episodesList and the first section's title and divider stay hidden while
           // nowList, movieList and animeList are shown.
           fragment.episodesList.setVisibility(View.GONE);
           fragment.previewPager.setVisibility(View.VISIBLE);
           fragment.nowList.setVisibility(View.VISIBLE);
           fragment.movieList.setVisibility(View.VISIBLE);
           fragment.animeList.setVisibility(View.VISIBLE);
           fragment.sectionOneTitle.setVisibility(View.GONE);
           fragment.divider1.setVisibility(View.GONE);
           fragment.sectionThreeTitle.setVisibility(View.VISIBLE);
           fragment.divider3.setVisibility(View.VISIBLE);
           fragment.sectionFiveTitle.setVisibility(View.VISIBLE);
           fragment.divider5.setVisibility(View.VISIBLE);
           fragment.divider4.setVisibility(View.VISIBLE);
           fragment.sectionFourTitle.setText(StringDecoder.decode(8836894019740923774L));
           fragment.sectionFiveTitle.setText(StringDecoder.decode(8836893976791250814L));
           fragment.sectionThreeTitle.setText(StringDecoder.decode(8836893882301970302L));
           fragment.sectionFourTitle.setVisibility(View.VISIBLE);
           fragment.appBarLayout.setVisibility(View.VISIBLE);
           view = fragment.homeTitleLayout;
       } else {
           // An empty list hides every section. homeTitleLayout is not changed in this branch.
           fragment.previewPager.setVisibility(View.GONE);
           fragment.appBarLayout.setVisibility(View.GONE);
           fragment.nowList.setVisibility(View.GONE);
           fragment.movieList.setVisibility(View.GONE);
           fragment.episodesList.setVisibility(View.GONE);
           fragment.animeList.setVisibility(View.GONE);
           fragment.sectionOneTitle.setVisibility(View.GONE);
           fragment.divider1.setVisibility(View.GONE);
           fragment.sectionFiveTitle.setVisibility(View.GONE);
           fragment.divider5.setVisibility(View.GONE);
           fragment.sectionThreeTitle.setVisibility(View.GONE);
           fragment.divider3.setVisibility(View.GONE);
           fragment.sectionFourTitle.setVisibility(View.GONE);
           view = fragment.divider4;
       }
       view.setVisibility(View.GONE);
       // The spinner is hidden in both branches, so the loading indicator always ends here.
       fragment.loadingSpinner.setVisibility(View.GONE);
   }
}
