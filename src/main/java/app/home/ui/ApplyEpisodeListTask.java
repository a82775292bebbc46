/*
 * Binds nowItems to the horizontal episode strip, then sets the whole home screen's visibility
 * from whether nowItems holds anything. With items, every section, title, divider and the app bar
 * is shown and the home title layout is hidden. With none, those sections are all hidden. The
 * loading spinner is hidden in both cases, so this step ends the home loading state.
 */
package app.home.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.list2.AnimeEpisodeAdapter;

public final class ApplyEpisodeListTask implements Runnable {
    public final EpisodeListCallback callback;

    public ApplyEpisodeListTask(EpisodeListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A new adapter is made on each run and replaces any earlier one held in episodeAdapter.
        callback.fragment.episodeAdapter =
                new AnimeEpisodeAdapter(callback.fragment.requireContext(), callback.fragment.nowItems);
        callback.fragment.episodesList.setAdapter(callback.fragment.episodeAdapter);
        callback.fragment.episodesList.setLayoutManager(
                new LinearLayoutManager(callback.fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false));
        callback.fragment.episodeAdapter.notifyDataSetChanged();
        callback.fragment.episodesList.setHasFixedSize(true);
        // Only nowItems decides this; the contents of the other lists play no part. The empty
        // branch leaves homeTitleLayout as it was, so a no-connection or error layout shown
        // earlier stays visible.
        if (!callback.fragment.nowItems.isEmpty()) {
            callback.fragment.episodesList.setVisibility(View.VISIBLE);
            callback.fragment.previewPager.setVisibility(View.VISIBLE);
            callback.fragment.nowList.setVisibility(View.VISIBLE);
            callback.fragment.moviesList.setVisibility(View.VISIBLE);
            callback.fragment.animeList.setVisibility(View.VISIBLE);
            callback.fragment.linearTitleOne.setVisibility(View.VISIBLE);
            callback.fragment.divider1.setVisibility(View.VISIBLE);
            callback.fragment.linearTitleFour.setVisibility(View.VISIBLE);
            callback.fragment.linearTitleThree.setVisibility(View.VISIBLE);
            callback.fragment.divider4.setVisibility(View.VISIBLE);
            callback.fragment.divider3.setVisibility(View.VISIBLE);
            callback.fragment.divider5.setVisibility(View.VISIBLE);
            callback.fragment.linearTitleFive.setVisibility(View.VISIBLE);
            callback.fragment.appBar.setVisibility(View.VISIBLE);
            callback.fragment.homeTitleLayout.setVisibility(View.GONE);
        } else {
            callback.fragment.previewPager.setVisibility(View.GONE);
            callback.fragment.appBar.setVisibility(View.GONE);
            callback.fragment.nowList.setVisibility(View.GONE);
            callback.fragment.moviesList.setVisibility(View.GONE);
            callback.fragment.episodesList.setVisibility(View.GONE);
            callback.fragment.animeList.setVisibility(View.GONE);
            callback.fragment.linearTitleOne.setVisibility(View.GONE);
            callback.fragment.divider1.setVisibility(View.GONE);
            callback.fragment.linearTitleThree.setVisibility(View.GONE);
            callback.fragment.divider3.setVisibility(View.GONE);
            callback.fragment.linearTitleFour.setVisibility(View.GONE);
            callback.fragment.divider4.setVisibility(View.GONE);
            callback.fragment.linearTitleFive.setVisibility(View.GONE);
            callback.fragment.divider5.setVisibility(View.GONE);
        }
        callback.fragment.loadingSpinner.setVisibility(View.GONE);
    }
}
