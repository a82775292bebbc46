/*
 * Runs on the UI thread after ListingCallback finishes. It wraps fragment.movieItems in a new
 * AnimeCardAdapter, stores it as movieAdapter, and attaches it to animeRecycler with a horizontal
 * LinearLayoutManager.
 */
package app.home4;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.adapter2.AnimeCardAdapter;
import model.CategoryItem;

import java.util.ArrayList;

public final class SummaryShowTask implements Runnable {

    public final ListingCallback callback;

    public SummaryShowTask(ListingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ListingCallback owner = this.callback;
        HomeFragment fragment = owner.fragment;
        ArrayList<CategoryItem> items = fragment.movieItems;
        HomeFragment host = fragment;
        // The adapter is rebuilt on every run, and the new one replaces the old on the fragment
        // and the RecyclerView.
        host.movieAdapter = new AnimeCardAdapter(host.getContext(), items);
        callback.fragment.animeRecycler.setAdapter(callback.fragment.movieAdapter);
        RecyclerView recyclerView = callback.fragment.animeRecycler;

        LinearLayoutManager layoutManager = new LinearLayoutManager(callback.fragment.getContext(), RecyclerView.HORIZONTAL, false); // Horizontal layout

        recyclerView.setLayoutManager(layoutManager);
        callback.fragment.movieAdapter.notifyDataSetChanged();
        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        callback.fragment.animeRecycler.setHasFixedSize(true);
    }
}
