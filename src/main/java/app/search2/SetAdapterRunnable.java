/*
 * Binds the home fragment's movies list to animeRecycler as a horizontal row, building a new
 * EpisodeListAdapter each time. NextPageCallback posts it on the UI thread after parsing, whether
 * or not parsing finished.
 */
package app.search2;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes2.EpisodeListAdapter;

public final class SetAdapterRunnable implements Runnable {
    public final NextPageCallback holder;

    @Override
    public final void run() {
        HomeFragment homeFragment = this.holder.fragment;

        // primaryAdapter is the same field that JsonResultsCallback assigns for nowRecycler, so it
        // holds whichever adapter was built last.
        homeFragment.primaryAdapter = new EpisodeListAdapter(homeFragment.getContext(), homeFragment.movies);
        homeFragment.animeRecycler.setAdapter(homeFragment.primaryAdapter);
        homeFragment.animeRecycler.setLayoutManager(new LinearLayoutManager(
                homeFragment.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        ));

        homeFragment.primaryAdapter.notifyDataSetChanged();
        homeFragment.animeRecycler.setHasFixedSize(true);
    }


    public SetAdapterRunnable(NextPageCallback nextPageCallback) {
        this.holder = nextPageCallback;
    }
}
