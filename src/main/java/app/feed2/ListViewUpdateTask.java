/*
 * Binds filteredResults to searchedResultsRecycler through a new horizontal AnimeCardAdapter,
 * which is kept in owner.mAdapter. An empty list triggers one more load with loadFeedSearchN under
 * searchState 2, and a second empty result hides the section. Otherwise the section follows the
 * recycler's visibility.
 */
package app.feed2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapters.AnimeCardAdapter;

public final class ListViewUpdateTask implements Runnable {

    public final SearchFragment.ListCallback task;

    public ListViewUpdateTask(SearchFragment.ListCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The progress bar is cleared first, so it is gone whichever branch runs.
        task.owner.searchProgressBar.setVisibility(View.GONE);//progress bar
        // mAdapter is replaced on each run, so any code holding the old adapter no longer drives
        // this recycler.
        task.owner.mAdapter = new AnimeCardAdapter(task.owner.getActivity(), task.owner.filteredResults);
        task.owner.searchedResultsRecycler.setLayoutManager(new LinearLayoutManager(task.owner.getContext(), LinearLayoutManager.HORIZONTAL, false));
        task.owner.searchedResultsRecycler.setAdapter(task.owner.mAdapter);

        if (task.owner.filteredResults.isEmpty()) {
            // Example: searchState 0 and no results sets it to 2 and calls loadFeedSearchN. If
            // that is empty too, the heading and section are hidden.
            if (task.owner.searchState != 2) {
                // Nothing found: switch to state 2 and load once more before hiding the section
                task.owner.searchState = 2;
                task.owner.loadFeedSearchN();
            } else {
                task.owner.searchProgressBar.setVisibility(View.GONE);
                task.owner.linerTextFsLayout.setVisibility(View.GONE);
                task.owner.faselLayout.setVisibility(View.GONE);
            }
        } else {
            task.owner.searchProgressBar.setVisibility(View.GONE);
            task.owner.emptySearchLayout.setVisibility(View.GONE);
            // A hidden recycler keeps both the heading and the section hidden even when results
            // exist.
            if (task.owner.searchedResultsRecycler.getVisibility() == View.VISIBLE) {
                task.owner.linerTextFsLayout.setVisibility(View.VISIBLE);
                task.owner.faselLayout.setVisibility(View.VISIBLE);
            } else {
                task.owner.linerTextFsLayout.setVisibility(View.GONE);
                task.owner.faselLayout.setVisibility(View.GONE);
            }
        }
    }
}
