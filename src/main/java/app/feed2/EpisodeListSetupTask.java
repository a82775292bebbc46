/*
 * Binds SearchFragment's entries to bmRecycler as a horizontal list on the UI thread, then decides
 * what that section shows. With results, the header and footer layouts follow the recycler's
 * visibility and the spinner and empty-state view are hidden. With none, it makes one more load
 * through loadFeedSearchM, and once that attempt has been made it hides the section and the
 * spinner.
 */
package app.feed2;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.AnimeAdapter;

public final class EpisodeListSetupTask implements Runnable {
    public final SearchFragment.AnimeListCallback parent;

    @Override
    public final void run() {
        final AnimeAdapter episodeAdapter = new AnimeAdapter(parent.fragment.getContext(), parent.fragment.entries);
        parent.fragment.bmRecycler.setLayoutManager(new LinearLayoutManager(parent.fragment.bmRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
        parent.fragment.bmRecycler.setAdapter(episodeAdapter);
        if (!parent.fragment.entries.isEmpty()) {
            // Header and footer mirror the recycler's visibility.
            if (this.parent.fragment.bmRecycler.getVisibility() == View.VISIBLE) {
                parent.fragment.linerTextLayout.setVisibility(View.VISIBLE);
                parent.fragment.blkomLayout.setVisibility(View.VISIBLE);
            } else {
                parent.fragment.linerTextLayout.setVisibility(View.GONE);
                parent.fragment.blkomLayout.setVisibility(View.GONE);
            }
            parent.fragment.searchProgressBar.setVisibility(View.GONE);
            parent.fragment.emptySearchLayout.setVisibility(View.GONE);
        } else if (parent.fragment.loadAttempt != 2) {
            parent.fragment.loadAttempt = 2;
            parent.fragment.loadFeedSearchM();
        } else {
            parent.fragment.searchProgressBar.setVisibility(View.GONE);
            parent.fragment.linerTextLayout.setVisibility(View.GONE);
            parent.fragment.blkomLayout.setVisibility(View.GONE);
        }
    }

    public EpisodeListSetupTask(SearchFragment.AnimeListCallback parent) {
        this.parent = parent;
    }
}
