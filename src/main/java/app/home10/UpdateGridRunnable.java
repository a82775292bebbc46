/*
 * Runs on the UI thread after GridPageCallback parses a page. It creates a fresh AnimeAdapter over
 * episodeItems and attaches it to nowList with a horizontal linear layout, replacing the adapter
 * on each run rather than notifying the old one.
 */
package app.home10;

import androidx.recyclerview.widget.LinearLayoutManager;

import anime.list2.AnimeAdapter;

public final class UpdateGridRunnable implements Runnable {
    public final GridPageCallback page;

    public UpdateGridRunnable(GridPageCallback page) {
        this.page = page;
    }

    @Override
    public final void run() {
        page.fragment.episodeAdapter = new AnimeAdapter(page.fragment.getContext(), page.fragment.episodeItems);
        page.fragment.nowList.setAdapter(page.fragment.episodeAdapter);
        page.fragment.nowList.setLayoutManager(new LinearLayoutManager(page.fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        page.fragment.episodeAdapter.notifyDataSetChanged();
        page.fragment.nowList.setHasFixedSize(true);
    }
}
