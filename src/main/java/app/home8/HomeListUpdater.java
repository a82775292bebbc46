package app.home8;

import android.view.View;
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
            dialog.loadMoreProgress.setVisibility(View.GONE);
            dialog.loadingSpinner.setVisibility(View.GONE);
            // A pageNumber of 1 builds a fresh adapter over resultItems. pageNumber is incremented at
            // the end, so later runs take the append branch.
            if (dialog.pageNumber == 1) {
                final ArrayList<AnimeEntry> results = dialog.resultItems;
                dialog.adapter = new AnimeListAdapter(dialog.getActivity(), results);
                dialog.recyclerView.setLayoutManager(dialog.gridLayoutManager);
                dialog.recyclerView.setAdapter(dialog.adapter);
            } else {
                // Page 1 appends nothing; later pages add loadedItems to the existing adapter.
                if (dialog.currentPage != 1) {
                    final AnimeListAdapter animeListAdapter = dialog.adapter;
                    final ArrayList<AnimeEntry> pendingResults = dialog.loadedItems;
                    animeListAdapter.animes.addAll(pendingResults);
                    animeListAdapter.notifyDataSetChanged();
                }
                // Reaching totalPages sets isLastPage. isLoading is cleared either way.
                if (dialog.currentPage >= dialog.totalPages) {
                    dialog.isLastPage = true;
                }
                dialog.isLoading = false;
            }
            dialog.pageNumber++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
