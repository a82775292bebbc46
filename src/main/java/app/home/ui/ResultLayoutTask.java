/*
 * Runs on the UI thread after ResultListCallback has appended to the fragment's animeItems, and
 * binds that list to animeList as a horizontal row.
 */
package app.home.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.anime.list2.AnimeGridAdapter;
import model.AnimeItem;

public final class ResultLayoutTask implements Runnable {
    public final ResultListCallback callback;

    public ResultLayoutTask(ResultListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ArrayList<AnimeItem> arrayList = this.callback.fragment.animeItems;
        // Each run builds a fresh adapter over animeItems and stores it in secondaryAdapter3,
        // replacing any earlier one, so repeated responses rebind the whole list instead of
        // patching it.
        this.callback.fragment.secondaryAdapter3 = new AnimeGridAdapter(this.callback.fragment.requireContext(), arrayList);
        this.callback.fragment.animeList.setAdapter(this.callback.fragment.secondaryAdapter3);
        this.callback.fragment.requireContext();
        this.callback.fragment.animeList.setLayoutManager(new LinearLayoutManager(this.callback.fragment.animeList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.callback.fragment.secondaryAdapter3.notifyDataSetChanged();
        this.callback.fragment.animeList.setHasFixedSize(true);
    }
}
