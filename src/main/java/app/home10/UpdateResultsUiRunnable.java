/*
 * Runs on the UI thread after SearchPageCallback parses a page. It binds a new
 * ServerEpisodeAdapter over nowItems to episodesList with a horizontal layout, then shows or hides
 * the home sections depending on whether nowItems has any items.
 */
package app.home10;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import anime.list2.ServerEpisodeAdapter;

public final class UpdateResultsUiRunnable implements Runnable {
    public final SearchPageCallback page;

    public UpdateResultsUiRunnable(SearchPageCallback page) {
        this.page = page;
    }

    @Override
    public final void run() {
        page.fragment.serverEpisodeAdapter = new ServerEpisodeAdapter(page.fragment.getContext(), page.fragment.nowItems);
        page.fragment.episodesList.setAdapter(page.fragment.serverEpisodeAdapter);

        page.fragment.episodesList.setLayoutManager(new LinearLayoutManager(page.fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));

        page.fragment.serverEpisodeAdapter.notifyDataSetChanged();

        page.fragment.episodesList.setHasFixedSize(true);

        // Checked after filtering, so a page whose items were all dropped counts as empty and
        // hides the sections below.
        boolean listIsNotEmpty = !page.fragment.nowItems.isEmpty();

        page.fragment.episodesList.setVisibility(listIsNotEmpty ? View.VISIBLE : View.GONE);
        page.fragment.previewPager.setVisibility(listIsNotEmpty ? View.VISIBLE : View.GONE);

        page.fragment.nowList.setVisibility(listIsNotEmpty ? View.VISIBLE : View.GONE);
        page.fragment.movieList.setVisibility(listIsNotEmpty ? View.VISIBLE : View.GONE);

        // animeList is hidden in both cases, as are divider5 and linearText5 below.
        page.fragment.animeList.setVisibility(View.GONE);

        page.fragment.linearText1.setVisibility(listIsNotEmpty ? View.VISIBLE : View.GONE);
        page.fragment.divider1.setVisibility(listIsNotEmpty ? View.VISIBLE : View.GONE);
        page.fragment.linearText4.setVisibility(listIsNotEmpty ? View.VISIBLE : View.GONE);
        page.fragment.linearText3.setVisibility(listIsNotEmpty ? View.VISIBLE : View.GONE);
        page.fragment.divider4.setVisibility(listIsNotEmpty ? View.VISIBLE : View.GONE);
        page.fragment.divider3.setVisibility(listIsNotEmpty ? View.VISIBLE : View.GONE);

        page.fragment.divider5.setVisibility(listIsNotEmpty ? View.GONE : View.GONE);

        page.fragment.linearText5.setVisibility(listIsNotEmpty ? View.GONE : View.GONE);

        page.fragment.appBar.setVisibility(listIsNotEmpty ? View.VISIBLE : View.GONE);

        // The spinner is hidden here whether or not there are results.
        page.fragment.loadingSpinner.setVisibility(View.GONE);

        // The title layout is only hidden once there are results
        if (listIsNotEmpty) {
            page.fragment.homeTitleLayout.setVisibility(View.GONE);
        }
    }
}
