/*
 * Binds the fragment's movieItems to animeRecycler through a new AnimeGridAdapter on the UI
 * thread. SecondaryResultsListener posts it once parsing ends. Unlike the other home rows, this
 * one uses a plain, unreversed horizontal layout.
 */
package app.home5;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.browse.AnimeGridAdapter;

public final class SecondaryAdapterTask implements Runnable {
    public final SecondaryResultsListener listener;

    public SecondaryAdapterTask(SecondaryResultsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        HomeFragment fragment = listener.fragment;
        fragment.recommendedAdapter = new AnimeGridAdapter(fragment.getContext(), fragment.movieItems);
        fragment.animeRecycler.setAdapter(fragment.recommendedAdapter);
        fragment.animeRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragment.recommendedAdapter.notifyDataSetChanged();
        fragment.animeRecycler.setHasFixedSize(true);
    }
}
