/*
 * Runs on the UI thread after ItemListCallback has filled the fragment's episodeItems list, and
 * binds that list to nowList as a horizontal row.
 */
package app.home.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.anime.list2.AnimeGridAdapter;
import model.AnimeItem;

public final class EpisodeLayoutTask implements Runnable {
    public final ItemListCallback callback;

    public EpisodeLayoutTask(ItemListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ArrayList<AnimeItem> arrayList = this.callback.fragment.episodeItems;
        // Each run builds a fresh adapter over episodeItems and stores it in secondaryAdapter1,
        // replacing any earlier one, so every later response rebinds the whole list.
        this.callback.fragment.secondaryAdapter1 = new AnimeGridAdapter(this.callback.fragment.requireContext(), arrayList);
        this.callback.fragment.nowList.setAdapter(this.callback.fragment.secondaryAdapter1);
        this.callback.fragment.requireContext();
        this.callback.fragment.nowList.setLayoutManager(new LinearLayoutManager(this.callback.fragment.nowList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.callback.fragment.secondaryAdapter1.notifyDataSetChanged();
        this.callback.fragment.nowList.setHasFixedSize(true);
    }
}
