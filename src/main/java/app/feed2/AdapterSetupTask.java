/*
 * Puts the home fragment's nowList on screen as a horizontal row backed by a new AnimeCardAdapter
 * over nowItems. HtmlFeedCallback posts it to the UI thread once it has finished filling that
 * list.
 */
package app.feed2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.adapters.AnimeCardAdapter;

public final class AdapterSetupTask implements Runnable {

    public final HtmlFeedCallback owner;

    public AdapterSetupTask(HtmlFeedCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The adapter field is replaced on every run, so a repeated response rebinds the row with
        // a fresh adapter instead of updating the old one.
        owner.fragment.episodesAdapter = new AnimeCardAdapter(owner.fragment.getContext(), owner.fragment.nowItems);
        owner.fragment.nowList.setAdapter(owner.fragment.episodesAdapter);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(owner.fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
        owner.fragment.nowList.setLayoutManager(mLayoutManager);
        owner.fragment.episodesAdapter.notifyDataSetChanged();
        owner.fragment.nowList.setHasFixedSize(true);
    }
}
