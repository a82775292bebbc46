/*
 * Fills xsRecycler with the search results in owner.animes, shown through a horizontal
 * CardAdapter. The heading and section follow the recycler's visibility. When nothing is found,
 * searchState is set to 2 and loadSecureSearch runs once more. A second empty result hides the
 * progress bar and the section.
 */
package app.feed2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.Anime;
import app.episode.CardAdapter;

public final class ClipListSetupTask implements Runnable {

    public final SearchFragment.ClipCallback task;

    public ClipListSetupTask(SearchFragment.ClipCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The adapter wraps the owner's list itself, so it reflects whatever animes holds when it
        // draws.
        ArrayList<Anime> filteredItems = task.owner.animes;
        CardAdapter mFilteredAdapter = new CardAdapter(task.owner.getContext(), filteredItems);
        RecyclerView.LayoutManager clipmLayoutManager = new LinearLayoutManager(
                task.owner.getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        task.owner.xsRecycler.setLayoutManager(clipmLayoutManager);
        task.owner.xsRecycler.setAdapter(mFilteredAdapter);

        if (!task.owner.animes.isEmpty()) {
            // A hidden recycler keeps the heading and section hidden even with results. Only the
            // progress bar and empty-state view are always cleared in this branch.
            if (task.owner.xsRecycler.getVisibility() == View.VISIBLE) {
                task.owner.linerTextXsLayout.setVisibility(View.VISIBLE);
                task.owner.xsanimeLayout.setVisibility(View.VISIBLE);
            } else {
                task.owner.linerTextXsLayout.setVisibility(View.GONE);
                task.owner.xsanimeLayout.setVisibility(View.GONE);
            }
            task.owner.searchProgressBar.setVisibility(View.GONE);//progress bar
            task.owner.emptySearchLayout.setVisibility(View.GONE);
        } else {
            // Because searchState must be 2 before the else branch runs, at most one extra load
            // starts from here for each search.
            if (task.owner.searchState != 2) {
                // Nothing found: switch to state 2 and load once more before hiding the section
                task.owner.searchState = 2;
                task.owner.loadSecureSearch();
            } else {
                task.owner.searchProgressBar.setVisibility(View.GONE);
                task.owner.linerTextXsLayout.setVisibility(View.GONE);
                task.owner.xsanimeLayout.setVisibility(View.GONE);
            }
        }
    }
}
