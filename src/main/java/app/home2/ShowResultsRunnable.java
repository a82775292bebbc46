/*
 * Runs on the UI thread once ResultsParser has filled episodeList. It attaches a new AnimeAdapter
 * over that list to nowRecycler, switches the home sections on or off depending on whether the
 * list is empty, and hides the loading spinner in every case. ChapterListCallback also adds to
 * episodeList, so the emptiness check sees entries from both.
 */
package app.home2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter.AnimeAdapter;

import crypto.StringDecoder;

public final class ShowResultsRunnable implements Runnable {
    @Override
    public void run() {
        outer.owner.requireContext();
        LinearLayoutManager Hor = new LinearLayoutManager(outer.owner.nowRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Both flags are set as in SetAdapterRunnable2, so the two horizontal rows order their
        // items alike.
        Hor.setReverseLayout(true);
        Hor.setStackFromEnd(true);
        outer.owner.animeAdapter = new AnimeAdapter(outer.owner.requireContext(), outer.owner.episodeList);
        outer.owner.nowRecycler.setAdapter(outer.owner.animeAdapter);
        outer.owner.nowRecycler.setLayoutManager(Hor);
        outer.owner.animeAdapter.notifyDataSetChanged();
        outer.owner.nowRecycler.setHasFixedSize(true);

        // A non-empty list shows the preview pager, the recyclers and the section headers with
        // their texts, and hides homeTextLayout. episodeRecycler is left as it was.
        if (!outer.owner.episodeList.isEmpty()) {
            outer.owner.previewPager.setVisibility(View.VISIBLE);
            outer.owner.nowRecycler.setVisibility(View.VISIBLE);
            outer.owner.movieRecycler.setVisibility(View.VISIBLE);
            outer.owner.animeRecycler.setVisibility(View.VISIBLE);
            outer.owner.linearText1.setVisibility(View.GONE);
            outer.owner.firstView.setVisibility(View.GONE);
            outer.owner.fourthView.setVisibility(View.VISIBLE);
            outer.owner.linearText4.setVisibility(View.VISIBLE);
            outer.owner.linearText3.setVisibility(View.VISIBLE);
            outer.owner.thirdView.setVisibility(View.VISIBLE);
            outer.owner.linearText5.setText(StringDecoder.decode(8837112951403870078L));
            outer.owner.linearText3.setText(StringDecoder.decode(8837112908454197118L));
            outer.owner.linearText4.setText(StringDecoder.decode(8837112813964916606L));
            outer.owner.fifthView.setVisibility(View.VISIBLE);
            outer.owner.linearText5.setVisibility(View.VISIBLE);
            outer.owner.appBarLayout.setVisibility(View.VISIBLE);
            outer.owner.homeTextLayout.setVisibility(View.GONE);
        } else {
            outer.owner.previewPager.setVisibility(View.GONE);
            outer.owner.appBarLayout.setVisibility(View.GONE);
            outer.owner.nowRecycler.setVisibility(View.GONE);
            outer.owner.movieRecycler.setVisibility(View.GONE);
            outer.owner.episodeRecycler.setVisibility(View.GONE);
            outer.owner.animeRecycler.setVisibility(View.GONE);
            outer.owner.linearText1.setVisibility(View.GONE);
            outer.owner.firstView.setVisibility(View.GONE);
            outer.owner.linearText3.setVisibility(View.GONE);
            outer.owner.thirdView.setVisibility(View.GONE);
            outer.owner.linearText4.setVisibility(View.GONE);
            outer.owner.fourthView.setVisibility(View.GONE);
            outer.owner.linearText5.setVisibility(View.GONE);
            outer.owner.fifthView.setVisibility(View.GONE);
        }

        // Hiding the spinner outside the branches ends loading in both the empty and the non-empty
        // case.
        outer.owner.loadingSpinner.setVisibility(View.GONE);
    }

    public final ResultsParser outer;

    public ShowResultsRunnable(ResultsParser outer) {
        super();
        this.outer = outer;
    }
}
