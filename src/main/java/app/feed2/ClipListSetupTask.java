package app.feed2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import clip.Anime;
import app.episode.CardAdapter;

/**
 * Binds clipItems to clipList on the UI thread and decides the clip section's visibility. An empty
 * first result triggers one reload through loadSecureSearch.
 */
public final class ClipListSetupTask implements Runnable {

    public final SearchFragment.ClipCallback task;

    public ClipListSetupTask(SearchFragment.ClipCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        // This is the same list object as clipItems, not a copy.
        ArrayList<Anime> filteredItems = task.owner.clipItems;
        CardAdapter mFilteredAdapter = new CardAdapter(task.owner.getContext(), filteredItems);
        RecyclerView.LayoutManager clipmLayoutManager = new LinearLayoutManager(
                task.owner.getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        task.owner.clipList.setLayoutManager(clipmLayoutManager);
        task.owner.clipList.setAdapter(mFilteredAdapter);

        if (!task.owner.clipItems.isEmpty()) {
            // Header and footer follow clipList's current visibility.
            if (task.owner.clipList.getVisibility() == View.VISIBLE) {
                task.owner.clipHeader.setVisibility(View.VISIBLE);
                task.owner.clipFooter.setVisibility(View.VISIBLE);
            } else {
                task.owner.clipHeader.setVisibility(View.GONE);
                task.owner.clipFooter.setVisibility(View.GONE);
            }
            task.owner.searchProgressBar.setVisibility(View.GONE);//progress bar
            task.owner.emptySearchLayout.setVisibility(View.GONE);
        } else {
            // Once searchState is 2, an empty result hides the section instead of reloading again,
            // so an empty source cannot loop.
            if (task.owner.searchState != 2) {
                // Nothing found: switch to state 2 and load once more before hiding the section
                task.owner.searchState = 2;
                task.owner.loadSecureSearch();
            } else {
                task.owner.searchProgressBar.setVisibility(View.GONE);
                task.owner.clipHeader.setVisibility(View.GONE);
                task.owner.clipFooter.setVisibility(View.GONE);
            }
        }
    }
}
