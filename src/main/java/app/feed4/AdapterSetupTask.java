/*
 * Runs on the UI thread after ScrapeCallback has filled the fragment's episodeItems, and binds
 * that list to nowList as a horizontal, non-reversed row.
 */
package app.feed4;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AnimeGridAdapter;

public final class AdapterSetupTask implements Runnable {
    public final ScrapeCallback owner;

    public AdapterSetupTask(ScrapeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ScrapeCallback owner = this.owner;
        HomeFragment activity = owner.activity;

        // The adapter wraps episodeItems itself, so everything ScrapeCallback added before posting
        // this task is shown once notifyDataSetChanged runs at the end.
        activity.episodesAdapter = new AnimeGridAdapter(activity.requireContext(), activity.episodeItems);
        HomeFragment fragment = owner.activity;
        fragment.nowList.setAdapter(fragment.episodesAdapter);
        HomeFragment fragment2 = owner.activity;
        fragment2.nowList.setLayoutManager(new LinearLayoutManager(fragment2.requireContext(),
                RecyclerView.HORIZONTAL, false
        ));
        fragment2.episodesAdapter.notifyDataSetChanged();
    }
}
