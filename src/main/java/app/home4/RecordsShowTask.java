/*
 * Runs on the UI thread after ChartItemsCallback finishes. It wraps fragment.episodeItems in a new
 * AnimeCardAdapter, stores it as episodeAdapter, and shows it in nowRecycler as a horizontal row.
 */
package app.home4;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.adapter2.AnimeCardAdapter;
import model.CategoryItem;

import java.util.ArrayList;

public final class RecordsShowTask implements Runnable {

    public final ChartItemsCallback callback;

    public RecordsShowTask(ChartItemsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ChartItemsCallback owner = this.callback;
        HomeFragment fragment = owner.fragment;
        ArrayList<CategoryItem> items = fragment.episodeItems;
        HomeFragment host = fragment;
        // A new adapter replaces any earlier one on each run, so the row shows the list as it
        // stands now.
        host.episodeAdapter = new AnimeCardAdapter(host.getContext(), items);
        owner.fragment.nowRecycler.setAdapter(owner.fragment.episodeAdapter);
        RecyclerView recyclerView = owner.fragment.nowRecycler;

        LinearLayoutManager layoutManager = new LinearLayoutManager(owner.fragment.getContext(), RecyclerView.HORIZONTAL, false); // Horizontal layout

        recyclerView.setLayoutManager(layoutManager);
        owner.fragment.episodeAdapter.notifyDataSetChanged();
        // Fixed size means content changes do not make the RecyclerView measure itself again.
        owner.fragment.nowRecycler.setHasFixedSize(true);
    }
}
