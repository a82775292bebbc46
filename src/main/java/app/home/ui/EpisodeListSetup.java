/*
 * On the UI thread, hides the progress bar and spinner, then wraps SearchDialogFragment.results in
 * a new AnimeListAdapter and binds it with the fragment's grid layout manager. It runs after every
 * response EpisodeFeedCallback handles, so an empty results list still gets an adapter.
 */
package app.home.ui;

import android.view.View;

import app.anime.list2.AnimeListAdapter;

public final class EpisodeListSetup implements Runnable {
    public final EpisodeFeedCallback callback;

    public EpisodeListSetup(EpisodeFeedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        SearchDialogFragment catFragment = callback.fragment;
        catFragment.progressBar.setVisibility(View.GONE);
        catFragment.loadingSpinner.setVisibility(View.GONE);
        catFragment.resultsAdapter = new AnimeListAdapter(catFragment.requireContext(), catFragment.results);
        catFragment.resultsView.setLayoutManager(catFragment.gridLayoutManager);
        catFragment.resultsView.setAdapter(catFragment.resultsAdapter);
    }
}
