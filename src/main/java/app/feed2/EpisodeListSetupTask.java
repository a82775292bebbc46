package app.feed2;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.AnimeAdapter;

/**
 * Shows animeEntries in entriesRecycler on the UI thread. On an empty result it tries
 * loadFeedSearchM once, tracked by loadAttempt, then hides the header and footer.
 */
public final class EpisodeListSetupTask implements Runnable {
    public final SearchFragment.AnimeListCallback parent;

    @Override
    public final void run() {
        final AnimeAdapter episodeAdapter = new AnimeAdapter(parent.fragment.getContext(), parent.fragment.animeEntries);
        parent.fragment.entriesRecycler.setLayoutManager(new LinearLayoutManager(parent.fragment.entriesRecycler.getContext(), 0, false));
        parent.fragment.entriesRecycler.setAdapter(episodeAdapter);
        if (!parent.fragment.animeEntries.isEmpty()) {
            // Header and footer mirror the recycler's visibility. 0 is View.VISIBLE and 8 is
            // View.GONE.
            if (this.parent.fragment.entriesRecycler.getVisibility() == 0) {
                parent.fragment.episodeHeaderText.setVisibility(0);
                parent.fragment.episodeFooterText.setVisibility(0);
            } else {
                parent.fragment.episodeHeaderText.setVisibility(8);
                parent.fragment.episodeFooterText.setVisibility(8);
            }
            parent.fragment.searchProgressBar.setVisibility(8);
            parent.fragment.emptySearchLayout.setVisibility(8);
        } else if (parent.fragment.loadAttempt != 2) {
            parent.fragment.loadAttempt = 2;
            parent.fragment.loadFeedSearchM();
        } else {
            parent.fragment.searchProgressBar.setVisibility(8);
            parent.fragment.episodeHeaderText.setVisibility(8);
            parent.fragment.episodeFooterText.setVisibility(8);
        }
    }

    public EpisodeListSetupTask(SearchFragment.AnimeListCallback parent) {
        this.parent = parent;
    }
}
