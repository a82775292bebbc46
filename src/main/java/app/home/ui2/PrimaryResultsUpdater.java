/*
 * Runs on the UI thread once PrimaryResponseCallback has parsed episodeList. It binds that list to
 * episodesRecycler as a horizontal list, then sets the visibility of the whole home screen based
 * on whether episodeList is empty. A non-empty list shows the pager, app bar, recyclers, dividers
 * and section titles and fills in the titles; an empty list hides them. The loading spinner is
 * hidden in both cases.
 */
package app.home.ui2;

import app.ui2.EntryAdapter;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import crypto.StringDecoder;

public final class PrimaryResultsUpdater implements Runnable {

    public final PrimaryResponseCallback owner;

    public PrimaryResultsUpdater(PrimaryResponseCallback owner) {

        this.owner = owner;
    }

    @Override
    public final void run() {

        // A new adapter is created on every run and kept in fragment.animeAdapter, replacing any
        // earlier one.
        this.owner.fragment.animeAdapter = new EntryAdapter(this.owner.fragment.getContext(),
                this.owner.fragment.episodeList);

        this.owner.fragment.episodesRecycler.setAdapter(this.owner.fragment.animeAdapter);

        this.owner.fragment.episodesRecycler.setLayoutManager(new LinearLayoutManager(this.owner.fragment.getContext(),
                RecyclerView.HORIZONTAL, false));

        this.owner.fragment.animeAdapter.notifyDataSetChanged();

        // setHasFixedSize lets the RecyclerView skip measuring itself again when only its items
        // change.
        this.owner.fragment.episodesRecycler.setHasFixedSize(true);

        // Only episodeList is tested, so nowRecycler, movieRecycler and animeRecycler are shown or
        // hidden with it whether or not their own lists hold anything.
        if (!this.owner.fragment.episodeList.isEmpty()) {
            this.owner.fragment.previewPager.setVisibility(View.VISIBLE);
            this.owner.fragment.appBarLayout.setVisibility(View.VISIBLE);
            this.owner.fragment.episodesRecycler.setVisibility(View.VISIBLE);
            this.owner.fragment.nowRecycler.setVisibility(View.VISIBLE);
            this.owner.fragment.movieRecycler.setVisibility(View.VISIBLE);
            this.owner.fragment.animeRecycler.setVisibility(View.VISIBLE);
            this.owner.fragment.linearOneText.setVisibility(View.VISIBLE);
            this.owner.fragment.dividerOne.setVisibility(View.VISIBLE);
            this.owner.fragment.dividerThree.setVisibility(View.VISIBLE);
            this.owner.fragment.dividerFour.setVisibility(View.VISIBLE);
            this.owner.fragment.dividerFive.setVisibility(View.VISIBLE);
            this.owner.fragment.linearThreeText.setVisibility(View.VISIBLE);
            this.owner.fragment.linearFourText.setVisibility(View.VISIBLE);
            this.owner.fragment.linearFiveText.setVisibility(View.VISIBLE);

            // The titles are set from decoded constants each time the sections are shown.
            this.owner.fragment.linearOneText.setText(StringDecoder.decode(8836646088458794878L));
            this.owner.fragment.linearThreeText.setText(StringDecoder.decode(8836646024034285438L));
            this.owner.fragment.linearFourText.setText(StringDecoder.decode(8836645968199710590L));
            this.owner.fragment.linearFiveText.setText(StringDecoder.decode(8836645925250037630L));

            // homeTextLayout is hidden only in this branch; the empty branch leaves it as it was.
            this.owner.fragment.homeTextLayout.setVisibility(View.GONE);
        } else {
            this.owner.fragment.previewPager.setVisibility(View.GONE);
            this.owner.fragment.appBarLayout.setVisibility(View.GONE);
            this.owner.fragment.nowRecycler.setVisibility(View.GONE);
            this.owner.fragment.movieRecycler.setVisibility(View.GONE);
            this.owner.fragment.episodesRecycler.setVisibility(View.GONE);
            this.owner.fragment.animeRecycler.setVisibility(View.GONE);
            this.owner.fragment.linearOneText.setVisibility(View.GONE);
            this.owner.fragment.dividerOne.setVisibility(View.GONE);
            this.owner.fragment.linearThreeText.setVisibility(View.GONE);
            this.owner.fragment.dividerThree.setVisibility(View.GONE);
            this.owner.fragment.linearFourText.setVisibility(View.GONE);
            this.owner.fragment.dividerFour.setVisibility(View.GONE);
            this.owner.fragment.linearFiveText.setVisibility(View.GONE);
            this.owner.fragment.dividerFive.setVisibility(View.GONE);
        }



        this.owner.fragment.loadingSpinner.setVisibility(View.GONE);
    }
}
