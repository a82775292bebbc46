/*
 * Rebinds the fragment's nowItems list to movieRecycler. AppendResultsListener posts it through
 * runOnUiThread after adding a parsed item. Each run builds a new reversed horizontal layout
 * manager and a new AnimeGridAdapter instead of updating the existing ones.
 */
package app.home5;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.browse.AnimeGridAdapter;

public final class AdapterSetupTask implements Runnable {
    public final AppendResultsListener listener;

    public AdapterSetupTask(AppendResultsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        HomeFragment fragment = listener.fragment;
        LinearLayoutManager nowPlayingLayoutManager = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
        nowPlayingLayoutManager.setReverseLayout(true);
        nowPlayingLayoutManager.setStackFromEnd(true);
        fragment.nowPlayingAdapter = new AnimeGridAdapter(fragment.getContext(), fragment.nowItems);
        fragment.movieRecycler.setAdapter(fragment.nowPlayingAdapter);
        fragment.movieRecycler.setLayoutManager(nowPlayingLayoutManager);
        fragment.nowPlayingAdapter.notifyDataSetChanged();
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout.
        fragment.movieRecycler.setHasFixedSize(true);
    }
}
