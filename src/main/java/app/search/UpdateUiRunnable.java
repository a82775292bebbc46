/*
 * Shows the nowItems list in a horizontal row on the UI thread. It then switches the home layout
 * between its filled and empty states, depending on whether that list has items. It reaches the
 * fragment through the host field of the HtmlPageCallback it was built with, and in both states it
 * ends by hiding the spinner.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episodes.EpisodeListAdapter;
import crypto.StringDecoder;

public final class UpdateUiRunnable implements Runnable {
    public final HtmlPageCallback callback;

    @Override
    public void run() {
        HtmlPageCallback owner = this.callback;
        // A fresh adapter over the shared nowItems list replaces any earlier one each time this
        // runs.
        owner.host.nowAdapter = new EpisodeListAdapter(owner.host.requireContext(), owner.host.nowItems);
        owner.host.nowRecycler.setAdapter(owner.host.nowAdapter);
        owner.host.nowRecycler.setLayoutManager(new LinearLayoutManager(owner.host.requireContext(), RecyclerView.HORIZONTAL, false));
        owner.host.nowAdapter.notifyDataSetChanged();
        owner.host.nowRecycler.setHasFixedSize(true);
        // Non-empty: the pager, the three content rows, their labels and divider views, and the
        // app bar show, while the episodes row, the first label and divider, and the error layout
        // hide.
        if (!owner.host.nowItems.isEmpty()) {
            owner.host.episodesRecycler.setVisibility(View.GONE);
            owner.host.previewPager.setVisibility(View.VISIBLE);
            owner.host.nowRecycler.setVisibility(View.VISIBLE);
            owner.host.movieRecycler.setVisibility(View.VISIBLE);
            owner.host.animeRecycler.setVisibility(View.VISIBLE);
            owner.host.linear1Text.setVisibility(View.GONE);
            owner.host.view1.setVisibility(View.GONE);
            owner.host.linear4Text.setVisibility(View.VISIBLE);
            owner.host.linear3Text.setVisibility(View.VISIBLE);
            owner.host.view4.setVisibility(View.VISIBLE);
            owner.host.view3.setVisibility(View.VISIBLE);
            owner.host.view5.setVisibility(View.VISIBLE);
            owner.host.linear5Text.setText(StringDecoder.decode(8836483094449911678L));
            owner.host.linear5Text.setVisibility(View.VISIBLE);
            owner.host.appBarLayout.setVisibility(View.VISIBLE);
            owner.host.homeTextLayout.setVisibility(View.GONE);
        } else {
            owner.host.previewPager.setVisibility(View.GONE);
            owner.host.appBarLayout.setVisibility(View.GONE);
            owner.host.nowRecycler.setVisibility(View.GONE);
            owner.host.movieRecycler.setVisibility(View.GONE);
            owner.host.episodesRecycler.setVisibility(View.GONE);
            owner.host.animeRecycler.setVisibility(View.GONE);
            owner.host.linear1Text.setVisibility(View.GONE);
            owner.host.view1.setVisibility(View.GONE);
            owner.host.linear3Text.setVisibility(View.GONE);
            owner.host.view3.setVisibility(View.GONE);
            owner.host.linear4Text.setVisibility(View.GONE);
            owner.host.view4.setVisibility(View.GONE);
            owner.host.linear5Text.setVisibility(View.GONE);
            owner.host.view5.setVisibility(View.GONE);
        }

        // Runs after either branch, so the spinner never stays up once this runnable has run.
        owner.host.spinKit.setVisibility(View.GONE);
    }

    public UpdateUiRunnable(HtmlPageCallback callback) {
        this.callback = callback;
    }
}
