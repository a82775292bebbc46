/*
 * Runs on the UI thread after SummaryCallback finishes. It wraps fragment.nowItems in a new
 * AnimeCardAdapter, stores it as nowAdapter, and attaches it to movieRecycler with a horizontal
 * LinearLayoutManager.
 */
package app.home4;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.adapter2.AnimeCardAdapter;
import model.CategoryItem;

import java.util.ArrayList;

public final class ChartItemsShowTask implements Runnable {
    public final SummaryCallback callback;

    public ChartItemsShowTask(SummaryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        SummaryCallback owner = this.callback;
        HomeFragment fragment = owner.fragment;
        ArrayList<CategoryItem> items = fragment.nowItems;
        HomeFragment host = fragment;
        // A new adapter is made on every run and replaces the previous one on both the fragment
        // and the RecyclerView.
        host.nowAdapter = new AnimeCardAdapter(host.getContext(), items);
        owner.fragment.movieRecycler.setAdapter(owner.fragment.nowAdapter);
        RecyclerView recyclerView = owner.fragment.movieRecycler;

        LinearLayoutManager layoutManager = new LinearLayoutManager(owner.fragment.getContext(), RecyclerView.HORIZONTAL, false); // Horizontal layout

        recyclerView.setLayoutManager(layoutManager);
        owner.fragment.nowAdapter.notifyDataSetChanged();
        // Declares that content changes do not alter the RecyclerView's own size, so it can skip
        // measuring itself again.
        owner.fragment.movieRecycler.setHasFixedSize(true);
    }
}
