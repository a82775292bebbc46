/*
 * Shows the search results held in owner.animeList as a horizontal grid in witRecycler. Its
 * heading and section are shown only when the recycler itself is visible. An empty result first
 * triggers one more load through loadSearchQ under searchState 2. If that load is empty too, the
 * section is hidden.
 */
package app.feed2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.anime.model.AnimeItem;
import app.anime.list2.AnimeGridAdapter;

public final class BannerListSetupTask implements Runnable {

    public final SearchFragment.BannerCallback task;

    public BannerListSetupTask(SearchFragment.BannerCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The owner's list is handed to the adapter directly, so a later change to animeList shows
        // up on the next refresh.
        ArrayList<AnimeItem> filteredItems = task.owner.animeList;
        AnimeGridAdapter mFilteredAdapter = new AnimeGridAdapter(task.owner.getContext(), filteredItems);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(task.owner.getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        task.owner.witRecycler.setLayoutManager(mLayoutManager);
        task.owner.witRecycler.setAdapter(mFilteredAdapter);

        if (!task.owner.animeList.isEmpty()) {
            // The heading and section follow the recycler's current visibility, so a recycler
            // hidden elsewhere keeps the whole section hidden even when there are results.
            if (task.owner.witRecycler.getVisibility() == View.VISIBLE) {
                task.owner.linerTextWitLayout.setVisibility(View.VISIBLE);
                task.owner.witanimeLayout.setVisibility(View.VISIBLE);
            } else {
                task.owner.linerTextWitLayout.setVisibility(View.GONE);
                task.owner.witanimeLayout.setVisibility(View.GONE);
            }
            task.owner.searchProgressBar.setVisibility(View.GONE);//progress bar
            task.owner.emptySearchLayout.setVisibility(View.GONE);
        } else {
            // Example: with searchState 0 an empty list sets it to 2 and reloads. If that reload
            // is empty too, this branch is skipped and the views are hidden. emptySearchLayout is
            // left untouched here.
            if (task.owner.searchState != 2) {
                // Nothing found: switch to state 2 and load once more before hiding the section
                task.owner.searchState = 2;
                task.owner.loadSearchQ();
            } else {
                task.owner.searchProgressBar.setVisibility(View.GONE);
                task.owner.linerTextWitLayout.setVisibility(View.GONE);
                task.owner.witanimeLayout.setVisibility(View.GONE);
            }
        }
    }
}
