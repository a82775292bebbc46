/*
 * Runs on the UI thread after SearchItemCallback has appended to the fragment's movieItems, and
 * binds that list to moviesList as a horizontal row.
 */
package app.home.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.anime.list2.AnimeGridAdapter;
import model.AnimeItem;

public final class SearchLayoutTask implements Runnable {
    public final SearchItemCallback callback;

    public SearchLayoutTask(SearchItemCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ArrayList<AnimeItem> arrayList = this.callback.fragment.movieItems;
        // Each run builds a fresh adapter over movieItems and stores it in secondaryAdapter2,
        // replacing any earlier one, so repeated responses rebind the whole list instead of
        // patching it.
        this.callback.fragment.secondaryAdapter2 = new AnimeGridAdapter(this.callback.fragment.requireContext(), arrayList);
        this.callback.fragment.moviesList.setAdapter(this.callback.fragment.secondaryAdapter2);
        this.callback.fragment.requireContext();
        this.callback.fragment.moviesList.setLayoutManager(new LinearLayoutManager(this.callback.fragment.moviesList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.callback.fragment.secondaryAdapter2.notifyDataSetChanged();
        this.callback.fragment.moviesList.setHasFixedSize(true);
    }
}
