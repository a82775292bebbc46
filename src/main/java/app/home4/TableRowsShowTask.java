/*
 * Runs on the UI thread after RecordsCallback finishes. It builds an EpisodeListAdapter over
 * fragment.genreItems, stores it as previewAdapter, and shows it in episodeRecycler as a
 * horizontal row. Then this one list decides the visibility of the whole home layout. With no rows
 * it hides fifteen views, among them every section list, the pager, the app bar and the spinner.
 * Otherwise it shows fourteen section views and hides offlineLayout and the spinner.
 */
package app.home4;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.adapter2.EpisodeListAdapter;
import model.ScrapedItem;

import java.util.ArrayList;

public final class TableRowsShowTask implements Runnable {

    public final RecordsCallback callback;

    public TableRowsShowTask(RecordsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        RecordsCallback owner = this.callback;
        HomeFragment fragment = owner.fragment;
        ArrayList<ScrapedItem> items = fragment.genreItems;
        HomeFragment host = fragment;
        // A new adapter is built on each run, and the old one is dropped from the fragment and the
        // RecyclerView.
        EpisodeListAdapter adapter = new EpisodeListAdapter(fragment.getContext(), items);

        host.previewAdapter = adapter;
        host.episodeRecycler.setAdapter(host.previewAdapter);
        RecyclerView recyclerView = host.episodeRecycler;

        LinearLayoutManager layoutManager = new LinearLayoutManager(host.getContext(), RecyclerView.HORIZONTAL, false); // Horizontal layout

        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.Adapter<?> adapter1 = host.previewAdapter;
        // This runs right after the adapter is attached, so the row draws the list as it stands.
        adapter1.notifyDataSetChanged();
        RecyclerView recyclerView2 = host.episodeRecycler;
        recyclerView2.setHasFixedSize(true);
        // This branch returns before the show branch. It hides the sections and the spinner but
        // does not touch offlineLayout, which keeps whatever visibility it had.
        if (owner.fragment.genreItems.isEmpty()) {
            host.previewPager.setVisibility(View.GONE);
            host.appBar.setVisibility(View.GONE);
            host.nowRecycler.setVisibility(View.GONE);
            host.movieRecycler.setVisibility(View.GONE);
            host.episodeRecycler.setVisibility(View.GONE);
            host.animeRecycler.setVisibility(View.GONE);
            host.firstSectionTitle.setVisibility(View.GONE);
            host.divider1.setVisibility(View.GONE);
            host.loadingLabelB.setVisibility(View.GONE);
            host.divider3.setVisibility(View.GONE);
            host.loadingLabelA.setVisibility(View.GONE);
            host.divider4.setVisibility(View.GONE);
            host.recentTitle.setVisibility(View.GONE);
            host.divider5.setVisibility(View.GONE);
            host.loadingSpinner.setVisibility(View.GONE);
            return;
        }
        // Only genreItems is checked; the other sections are made visible whatever their own lists
        // hold.
        HomeFragment episodeHost = owner.fragment;
        episodeHost.episodeRecycler.setVisibility(View.VISIBLE);
        HomeFragment pagerHost = owner.fragment;
        pagerHost.previewPager.setVisibility(View.VISIBLE);
        HomeFragment nowHost = owner.fragment;
        nowHost.nowRecycler.setVisibility(View.VISIBLE);
        HomeFragment movieHost = owner.fragment;
        movieHost.movieRecycler.setVisibility(View.VISIBLE);
        HomeFragment animeHost = owner.fragment;
        animeHost.animeRecycler.setVisibility(View.VISIBLE);
        HomeFragment titleHost = owner.fragment;
        titleHost.firstSectionTitle.setVisibility(View.VISIBLE);
        HomeFragment divider1Host = owner.fragment;
        divider1Host.divider1.setVisibility(View.VISIBLE);
        HomeFragment labelAHost = owner.fragment;
        labelAHost.loadingLabelA.setVisibility(View.VISIBLE);
        HomeFragment labelBHost = owner.fragment;
        labelBHost.loadingLabelB.setVisibility(View.VISIBLE);
        HomeFragment divider4Host = owner.fragment;
        divider4Host.divider4.setVisibility(View.VISIBLE);
        HomeFragment divider3Host = owner.fragment;
        divider3Host.divider3.setVisibility(View.VISIBLE);
        HomeFragment divider5Host = owner.fragment;
        divider5Host.divider5.setVisibility(View.VISIBLE);
        HomeFragment recentHost = owner.fragment;
        recentHost.recentTitle.setVisibility(View.VISIBLE);
        HomeFragment appBarHost = owner.fragment;
        appBarHost.appBar.setVisibility(View.VISIBLE);
        // The offline panel is hidden only when genreItems has rows.
        HomeFragment offlineHost = owner.fragment;
        offlineHost.offlineLayout.setVisibility(View.GONE);
        HomeFragment spinnerHost = owner.fragment;
        spinnerHost.loadingSpinner.setVisibility(View.GONE);
    }
}
