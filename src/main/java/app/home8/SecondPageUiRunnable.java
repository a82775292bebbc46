/*
 * Main-thread step after SecondPageCallback: binds categoryItems to episodesRecycler through a new
 * EpisodeListAdapter with a horizontal layout. It then uses whether that list is empty to show or
 * hide the whole home screen, and in both cases it hides loadingSpinner. SecondPageCallback posts
 * this runnable even after a parse exception, so any rows parsed before the exception count as
 * content here.
 */
package app.home8;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.EpisodeListAdapter;

import model.CategoryItem;

import java.util.ArrayList;

public final class SecondPageUiRunnable implements Runnable {

    public final SecondPageCallback owner;

    public SecondPageUiRunnable(SecondPageCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SecondPageCallback owner = this.owner;
        HomeFragment fragment = owner.fragment;
        ArrayList<CategoryItem> categoryItems = fragment.categoryItems;
        // requireContext() throws IllegalStateException if the fragment has no context when this
        // runs; no getActivity() check guards it here.
        Context context = fragment.requireContext();
        EpisodeListAdapter episodeListAdapter = new EpisodeListAdapter(context, categoryItems);
        fragment.episodeAdapter = episodeListAdapter;
        owner.fragment.episodesRecycler.setAdapter(fragment.episodeAdapter);

        HomeFragment fragment2 = owner.fragment;
        RecyclerView episodesRecycler = fragment2.episodesRecycler;
        fragment2.requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(episodesRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false);

        episodesRecycler.setLayoutManager(linearLayoutManager);
        EpisodeListAdapter adapter = fragment2.episodeAdapter;
        adapter.notifyDataSetChanged();

        // setHasFixedSize(true) tells RecyclerView that adapter changes do not resize the view
        // itself.
        fragment2.episodesRecycler.setHasFixedSize(true);
        // With items, the sections become visible and view5,
        // sectionFiveText and homeTextLayout are hidden. animeRecycler is not touched.
        if (!fragment2.categoryItems.isEmpty()) {
            // The choice rests on categoryItems alone; the pager, now and movie sections are shown
            // or hidden with it even if their own lists are empty.
            fragment2.previewPager.setVisibility(View.VISIBLE);
            fragment2.episodesRecycler.setVisibility(View.VISIBLE);
            fragment2.nowRecycler.setVisibility(View.VISIBLE);
            fragment2.movieRecycler.setVisibility(View.VISIBLE);
            fragment2.sectionOneText.setVisibility(View.VISIBLE);
            fragment2.view1.setVisibility(View.VISIBLE);
            fragment2.sectionFourText.setVisibility(View.VISIBLE);
            fragment2.sectionThreeText.setVisibility(View.VISIBLE);
            fragment2.view4.setVisibility(View.VISIBLE);
            fragment2.view3.setVisibility(View.VISIBLE);
            fragment2.view5.setVisibility(View.GONE);
            fragment2.sectionFiveText.setVisibility(View.GONE);
            fragment2.appBar.setVisibility(View.VISIBLE);
            fragment2.homeTextLayout.setVisibility(View.GONE);
        } else {
            // With no items, every section including animeRecycler is hidden.
            // homeTextLayout is not touched.
            fragment2.previewPager.setVisibility(View.GONE);
            fragment2.appBar.setVisibility(View.GONE);
            fragment2.nowRecycler.setVisibility(View.GONE);
            fragment2.movieRecycler.setVisibility(View.GONE);
            fragment2.episodesRecycler.setVisibility(View.GONE);
            fragment2.animeRecycler.setVisibility(View.GONE);
            fragment2.sectionOneText.setVisibility(View.GONE);
            fragment2.view1.setVisibility(View.GONE);
            fragment2.sectionThreeText.setVisibility(View.GONE);
            fragment2.view3.setVisibility(View.GONE);
            fragment2.sectionFourText.setVisibility(View.GONE);
            fragment2.view4.setVisibility(View.GONE);
            fragment2.sectionFiveText.setVisibility(View.GONE);
            fragment2.view5.setVisibility(View.GONE);
        }
        // The spinner is hidden after either branch, so it ends hidden whether or not any rows
        // arrived.
        fragment2.loadingSpinner.setVisibility(View.GONE);
    }
}
