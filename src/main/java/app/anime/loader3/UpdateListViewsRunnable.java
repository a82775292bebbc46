/*
 * Posted by SecondSourceCallback after its parse loop. It binds a new EpisodeListAdapter over
 * fragment.genreItems to episodesList with a horizontal LinearLayoutManager. It then sets the home
 * screen's layout according to whether that list is empty, and in either case loadingView ends
 * hidden.
 */
package app.anime.loader3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episode.EpisodeListAdapter;

public final class UpdateListViewsRunnable implements Runnable {

    public final SecondSourceCallback owner;

    public UpdateListViewsRunnable(SecondSourceCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // A fresh adapter replaces fragment.pagerAdapter on every run.
        owner.fragment.pagerAdapter = new EpisodeListAdapter(owner.fragment.requireContext(), owner.fragment.genreItems);
        owner.fragment.episodesList.setAdapter(owner.fragment.pagerAdapter);
        owner.fragment.episodesList.setLayoutManager(new LinearLayoutManager(owner.fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
        owner.fragment.pagerAdapter.notifyDataSetChanged();
        owner.fragment.episodesList.setHasFixedSize(true);
        // An empty genreItems hides the content sections and their dividers. homeTextLayout is
        // left untouched in this branch, so it keeps whatever visibility it had.
        if (owner.fragment.genreItems.isEmpty()){
            owner.fragment.previewPager.setVisibility(View.GONE);
            owner.fragment.appBarLayout.setVisibility(View.GONE);
            owner.fragment.nowList.setVisibility(View.GONE);
            owner.fragment.movieList.setVisibility(View.GONE);
            owner.fragment.episodesList.setVisibility(View.GONE);
            owner.fragment.animeList.setVisibility(View.GONE);
            owner.fragment.linear1En.setVisibility(View.GONE);
            owner.fragment.view1.setVisibility(View.GONE);
            owner.fragment.linear3En.setVisibility(View.GONE);
            owner.fragment.view3.setVisibility(View.GONE);
            owner.fragment.linear4En.setVisibility(View.GONE);
            owner.fragment.linear5En.setVisibility(View.GONE);
            owner.fragment.view4.setVisibility(View.GONE);
            owner.fragment.view5.setVisibility(View.GONE);
        } else {
            // With items, the sections are shown and homeTextLayout is hidden, but view5 and
            // linear5En stay GONE, as in the empty branch.
            owner.fragment.episodesList.setVisibility(View.VISIBLE);
            owner.fragment.previewPager.setVisibility(View.VISIBLE);
            owner.fragment.nowList.setVisibility(View.VISIBLE);
            owner.fragment.movieList.setVisibility(View.VISIBLE);
            owner.fragment.animeList.setVisibility(View.VISIBLE);
            owner.fragment.linear1En.setVisibility(View.VISIBLE);
            owner.fragment.view1.setVisibility(View.VISIBLE);
            owner.fragment.linear4En.setVisibility(View.VISIBLE);
            owner.fragment.linear3En.setVisibility(View.VISIBLE);
            owner.fragment.view4.setVisibility(View.VISIBLE);
            owner.fragment.view3.setVisibility(View.VISIBLE);
            owner.fragment.view5.setVisibility(View.GONE);
            owner.fragment.linear5En.setVisibility(View.GONE);
            owner.fragment.appBarLayout.setVisibility(View.VISIBLE);
            owner.fragment.homeTextLayout.setVisibility(View.GONE);
        }
        // Runs after both branches, so the loading indicator is hidden whether or not items were
        // found.
        owner.fragment.loadingView.setVisibility(View.GONE);
    }
}
