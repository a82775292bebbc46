/*
 * Runs on the UI thread after DetailScrapeCallback has filled the fragment's movieItems, and binds
 * that list to animeList as a horizontal, non-reversed row.
 */
package app.feed4;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AnimeGridAdapter;

public final class DetailAdapterSetupTask implements Runnable {
    public final DetailScrapeCallback owner;

    public DetailAdapterSetupTask(DetailScrapeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DetailScrapeCallback owner = this.owner;
        HomeFragment activity = owner.activity;

        // A new adapter is built on each run over the movieItems list itself, so it sees every
        // entry parsed before this task was posted.
        activity.movieAdapter = new AnimeGridAdapter(activity.requireContext(), activity.movieItems);
        HomeFragment fragment = owner.activity;
        fragment.animeList.setAdapter(fragment.movieAdapter);
        HomeFragment fragment2 = owner.activity;
        fragment2.animeList.setLayoutManager(new LinearLayoutManager(fragment2.requireContext(),
                RecyclerView.HORIZONTAL, false
        ));
        fragment2.movieAdapter.notifyDataSetChanged();
    }
}
