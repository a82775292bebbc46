/*
 * Runs on the UI thread after AppendResultsListener adds an item. It builds a new AnimeAdapter
 * over HomeFragment's movieList and attaches it to movieRecycler with a horizontal, reversed
 * LinearLayoutManager, so each run replaces the previous adapter and layout manager.
 */
package app.home2;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter.AnimeAdapter;

public final class SetAdapterRunnable2 implements Runnable {
    @Override
    public void run() {
        // requireContext throws if the fragment has been detached since the runnable was posted.
        outer.owner.requireContext();
        LinearLayoutManager Hor = new LinearLayoutManager(outer.owner.movieRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false);
        Hor.setReverseLayout(true);
        Hor.setStackFromEnd(true);
        outer.owner.episodeAdapter = new AnimeAdapter(outer.owner.requireContext(), outer.owner.movieList);
        outer.owner.movieRecycler.setAdapter(outer.owner.episodeAdapter);
        outer.owner.movieRecycler.setLayoutManager(Hor);
        outer.owner.episodeAdapter.notifyDataSetChanged();
        outer.owner.movieRecycler.setHasFixedSize(true);
    }

    public final AppendResultsListener outer;

    public SetAdapterRunnable2(AppendResultsListener outer) {
        super();
        this.outer = outer;
    }
}
