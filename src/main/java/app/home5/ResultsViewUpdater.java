/*
 * Applies the parsed episodeItems to the home screen on the UI thread once ReplaceResultsListener
 * finishes, whether parsing succeeded or not. It binds the list to nowRecycler through a new
 * AnimeGridAdapter, then toggles the page sections. With items, the pager, recyclers, headings and
 * app bar appear and homeTextLayout is hidden; with none, those sections are hidden.
 */
package app.home5;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.browse.AnimeGridAdapter;
import crypto.StringDecoder;

public final class ResultsViewUpdater implements Runnable {
    public final ReplaceResultsListener listener;

    public ResultsViewUpdater(ReplaceResultsListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        HomeFragment fragment = listener.fragment;
        // Uses the same reversed horizontal layout that AdapterSetupTask gives movieRecycler.
        LinearLayoutManager nowPlayingLayoutManager = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
        nowPlayingLayoutManager.setReverseLayout(true);
        nowPlayingLayoutManager.setStackFromEnd(true);
        fragment.latestAdapter = new AnimeGridAdapter(fragment.getContext(), fragment.episodeItems);
        fragment.nowRecycler.setAdapter(fragment.latestAdapter);
        fragment.nowRecycler.setLayoutManager(nowPlayingLayoutManager);
        fragment.latestAdapter.notifyDataSetChanged();
        fragment.nowRecycler.setHasFixedSize(true);
        // The list size, not the parse outcome, picks the layout: a response that threw after two
        // items still shows the content sections.
        if (!fragment.episodeItems.isEmpty()) {
            fragment.previewViewPager.setVisibility(View.VISIBLE);
            fragment.nowRecycler.setVisibility(View.VISIBLE);
            fragment.movieRecycler.setVisibility(View.VISIBLE);
            fragment.animeRecycler.setVisibility(View.VISIBLE);

            fragment.linear1Text.setVisibility(View.GONE);
            fragment.divider1View.setVisibility(View.GONE);
            fragment.divider4View.setVisibility(View.VISIBLE);
            fragment.linear4Text.setVisibility(View.VISIBLE);
            fragment.linear3Text.setVisibility(View.VISIBLE);
            fragment.divider3View.setVisibility(View.VISIBLE);
            // The section headings get their texts only on this branch. linear1Text and
            // divider1View are hidden on both branches.
            fragment.linear5Text.setText(StringDecoder.decode(8836742446050080638L));
            fragment.linear3Text.setText(StringDecoder.decode(8836742403100407678L));
            fragment.linear4Text.setText(StringDecoder.decode(8836742338675898238L));
            fragment.divider5View.setVisibility(View.VISIBLE);
            fragment.linear5Text.setVisibility(View.VISIBLE);
            fragment.appBarLayout.setVisibility(View.VISIBLE);
            fragment.homeTextLayout.setVisibility(View.GONE);
        } else {
            fragment.previewViewPager.setVisibility(View.GONE);
            fragment.appBarLayout.setVisibility(View.GONE);
            fragment.nowRecycler.setVisibility(View.GONE);
            fragment.movieRecycler.setVisibility(View.GONE);
            // The empty branch also hides episodesRecycler, which the non-empty branch leaves in
            // whatever state it had.
            fragment.episodesRecycler.setVisibility(View.GONE);
            fragment.animeRecycler.setVisibility(View.GONE);

            fragment.linear1Text.setVisibility(View.GONE);
            fragment.divider1View.setVisibility(View.GONE);
            fragment.linear3Text.setVisibility(View.GONE);
            fragment.divider3View.setVisibility(View.GONE);
            fragment.linear4Text.setVisibility(View.GONE);
            fragment.divider4View.setVisibility(View.GONE);
            fragment.linear5Text.setVisibility(View.GONE);
            fragment.divider5View.setVisibility(View.GONE);
        }
        // This runs after either branch, so the loading spinner goes away only once the views are
        // set.
        fragment.spinKit.setVisibility(View.GONE);
    }
}
