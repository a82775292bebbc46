/*
 * Runnable that works on the fragment held by a ShowFragmentHolder. It shows urlItems in
 * searchRecycler as a horizontal list with an ItemAnimeAdapter and sets the visibility of the
 * search section.
 */
package app.feed2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes3.ItemAnimeAdapter;

public final class SeriesListUpdater implements Runnable {

    public final SearchFragment.ShowFragmentHolder target;

    public SeriesListUpdater(SearchFragment.ShowFragmentHolder target) {
        this.target = target;
    }

    @Override
    public final void run() {

        SearchFragment fragment = target.fragment;

        ItemAnimeAdapter animeAdapter = new ItemAnimeAdapter(fragment.getActivity(), fragment.urlItems);
        fragment.searchRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
        fragment.searchRecycler.setAdapter(animeAdapter);

        fragment.searchProgressBar.setVisibility(View.GONE);
        // Non-empty results hide the empty-search layout. The heading and section layout show only
        // if searchRecycler itself is visible.
        if (!fragment.urlItems.isEmpty()) {
            fragment.searchProgressBar.setVisibility(View.GONE);
            fragment.emptySearchLayout.setVisibility(View.GONE);
            if (fragment.searchRecycler.getVisibility() == View.VISIBLE) {
                fragment.linerTextBmLayout.setVisibility(View.VISIBLE);
                fragment.arabanimeLayout.setVisibility(View.VISIBLE);

            } else {
                fragment.linerTextBmLayout.setVisibility(View.GONE);
                fragment.arabanimeLayout.setVisibility(View.GONE);
            }

        } else {
            // With no items and searchState not 2, it sets searchState to 2 and calls
            // loadPostSearch. A later empty run, with searchState already 2, hides the section
            // instead.
            if (fragment.searchState != 2) {
                fragment.searchState = 2;
                fragment.loadPostSearch();

            } else {
                fragment.searchProgressBar.setVisibility(View.GONE);
                fragment.linerTextBmLayout.setVisibility(View.GONE);
                fragment.arabanimeLayout.setVisibility(View.GONE);

            }
        }
    }

}
