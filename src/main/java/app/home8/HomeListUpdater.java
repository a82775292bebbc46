package app.home8;

import app.ui.AnimeListAdapter;
import model.AnimeEntry;

import java.util.ArrayList;

/**
 * Runs on the UI thread after EpisodeFeedCallback finishes. It applies the parsed results to the
 * SearchDialogFragment and clears its loading state.
 */
public final class HomeListUpdater implements Runnable {

    public final EpisodeFeedCallback host;

    public HomeListUpdater(EpisodeFeedCallback host) {
        this.host = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            final SearchDialogFragment dialog = host.fragment;
            dialog.progressBar.setVisibility(8);
            dialog.spinner.setVisibility(8);
            // A selection of 1 builds a fresh adapter over results. selection is incremented at
            // the end, so later runs take the append branch.
            if (dialog.selection == 1) {
                final ArrayList<AnimeEntry> results = dialog.results;
                dialog.adapter = new AnimeListAdapter(dialog.i(), results);
                dialog.recyclerView.setLayoutManager(dialog.layoutManager);
                dialog.recyclerView.setAdapter(dialog.adapter);
            } else {
                // Page 1 appends nothing; later pages add pendingResults to the existing adapter.
                if (dialog.page != 1) {
                    final AnimeListAdapter animeListAdapter = dialog.adapter;
                    final ArrayList<AnimeEntry> pendingResults = dialog.pendingResults;
                    animeListAdapter.animes.addAll(pendingResults);
                    animeListAdapter.notifyDataSetChanged();
                }
                // Reaching pageLimit sets endReached. loadingMore is cleared either way.
                if (dialog.page >= dialog.pageLimit) {
                    dialog.endReached = true;
                }
                dialog.loadingMore = false;
            }
            dialog.selection++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
