/*
 * Runs on the UI thread once FeedResponseCallback has finished: hides both loading indicators and
 * binds an ItemListAdapter over the fragment's shared results list to the results RecyclerView.
 */
package app.feed3;

import android.content.Context;
import android.view.View;

import app.episodes3.ItemListAdapter;

import java.util.ArrayList;

import anime.AnimeItem;

/**
 * Updates UI after feed has been parsed: hide progress, set results adapter.
 * Signature: new FeedAdapterSetup(feedResponseCallback)
 */
public final class FeedAdapterSetup implements Runnable {

    public final FeedResponseCallback parent;

    public FeedAdapterSetup(FeedResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        SearchDialogFragment activity = parent.activity;
        activity.progressBar.setVisibility(View.GONE);
        activity.spinKit.setVisibility(View.GONE);
        ArrayList<AnimeItem> results = activity.results;
        Context ctx = activity.requireContext();
        // A new adapter is built on each run, so the recycler shows the whole results list as it
        // stands now rather than being updated item by item.
        activity.resultsAdapter = new ItemListAdapter(ctx, results);
        activity.resultsRecycler.setLayoutManager(activity.layoutManager);
        activity.resultsRecycler.setAdapter(activity.resultsAdapter);
    }
}
