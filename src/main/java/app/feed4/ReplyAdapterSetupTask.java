/*
 * Runs on the UI thread after ReplyScrapeCallback has filled the fragment's nowItems, and binds
 * that list to movieList as a horizontal, non-reversed row.
 */
package app.feed4;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AnimeGridAdapter;

public final class ReplyAdapterSetupTask implements Runnable {
    public final ReplyScrapeCallback owner;

    public ReplyAdapterSetupTask(ReplyScrapeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ReplyScrapeCallback owner = this.owner;
        HomeFragment activity = owner.activity;

        // The adapter wraps nowItems itself, so entries parsed before this task was posted show
        // after the final notifyDataSetChanged.
        activity.nowAdapter = new AnimeGridAdapter(activity.requireContext(), activity.nowItems);
        HomeFragment fragment = owner.activity;
        fragment.movieList.setAdapter(fragment.nowAdapter);
        HomeFragment fragment2 = owner.activity;
        fragment2.movieList.setLayoutManager(new LinearLayoutManager(fragment2.requireContext(),
                RecyclerView.HORIZONTAL, false
        ));
        fragment2.nowAdapter.notifyDataSetChanged();
    }
}
