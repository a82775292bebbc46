/*
 * Binds nowShowing to movieRecycler through a new secondaryAdapter, then switches the home
 * screen's sections on or off. With at least one result, it shows the preview pager, the three
 * horizontal rows, the app bar and some titles and dividers, sets two titles' text, and hides the
 * home text. With none, it hides the pager, app bar, rows, titles and dividers. Both branches hide
 * episodesRecycler, sectionTitle1 and dividerView1, and the spinner is hidden last in either case.
 */
package app.search2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episodes2.EpisodeListAdapter;
import crypto.StringDecoder;

public final class ShowResultsRunnable implements Runnable {

    public final ResultsPageCallback holder;

    @Override
    public final void run() {
        ResultsPageCallback callback = this.holder;

        // Create a new adapter instance
        callback.fragment.secondaryAdapter = new EpisodeListAdapter(
                callback.fragment.getContext(),
                callback.fragment.nowShowing
        );

        // Set adapter on the movie recycler view
        callback.fragment.movieRecycler.setAdapter(callback.fragment.secondaryAdapter);

        // Use horizontal layout
        callback.fragment.movieRecycler.setLayoutManager(new LinearLayoutManager(
                callback.fragment.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        ));

        // Notify adapter that data has changed
        callback.fragment.secondaryAdapter.notifyDataSetChanged();
        callback.fragment.movieRecycler.setHasFixedSize(true);

        // Adjust UI visibility depending on search results
        if (!callback.fragment.nowShowing.isEmpty()) {
            callback.fragment.episodesRecycler.setVisibility(View.GONE);
            callback.fragment.previewPager.setVisibility(View.VISIBLE);
            callback.fragment.nowRecycler.setVisibility(View.VISIBLE);
            callback.fragment.movieRecycler.setVisibility(View.VISIBLE);
            callback.fragment.animeRecycler.setVisibility(View.VISIBLE);
            callback.fragment.sectionTitle1.setVisibility(View.GONE);
            callback.fragment.dividerView1.setVisibility(View.GONE);
            callback.fragment.sectionTitle4.setVisibility(View.VISIBLE);
            callback.fragment.sectionTitle3.setVisibility(View.VISIBLE);
            callback.fragment.dividerView4.setVisibility(View.VISIBLE);
            callback.fragment.dividerView3.setVisibility(View.VISIBLE);
            callback.fragment.dividerView5.setVisibility(View.VISIBLE);
            // Two section titles get fixed text here; the empty branch leaves their text
            // unchanged.
            callback.fragment.sectionTitle5.setText(StringDecoder.decode(8836670582657283966L));
            callback.fragment.sectionTitle4.setText(StringDecoder.decode(8836670509642839934L));
            callback.fragment.sectionTitle5.setVisibility(View.VISIBLE);
            callback.fragment.appBar.setVisibility(View.VISIBLE);
            // The home text is hidden only in this branch; the empty branch leaves it as it was.
            callback.fragment.homeTextContainer.setVisibility(View.GONE);
        } else {
            callback.fragment.previewPager.setVisibility(View.GONE);
            callback.fragment.appBar.setVisibility(View.GONE);
            callback.fragment.nowRecycler.setVisibility(View.GONE);
            callback.fragment.movieRecycler.setVisibility(View.GONE);
            callback.fragment.episodesRecycler.setVisibility(View.GONE);
            callback.fragment.animeRecycler.setVisibility(View.GONE);
            callback.fragment.sectionTitle1.setVisibility(View.GONE);
            callback.fragment.dividerView1.setVisibility(View.GONE);
            callback.fragment.sectionTitle3.setVisibility(View.GONE);
            callback.fragment.dividerView3.setVisibility(View.GONE);
            callback.fragment.sectionTitle4.setVisibility(View.GONE);
            callback.fragment.dividerView4.setVisibility(View.GONE);
            callback.fragment.sectionTitle5.setVisibility(View.GONE);
            callback.fragment.dividerView5.setVisibility(View.GONE);
        }

        // Hide loading spinner
        callback.fragment.loadingSpinner.setVisibility(View.GONE);
    }

    /**
     * Keeps the callback so that run can reach its fragment.
     */
    public ShowResultsRunnable(ResultsPageCallback resultsPageCallback) {
        this.holder = resultsPageCallback;
    }
}
