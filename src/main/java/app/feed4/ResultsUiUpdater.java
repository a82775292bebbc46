/*
 * Runs on the UI thread after PageFetchCallback has filled HomeFragment.animeItems. It attaches a
 * new ServerListAdapter over that list to episodesList with a horizontal layout. The home sections
 * are then shown or hidden depending on whether the list has any items. In both cases the loading
 * view ends up GONE.
 */
package app.feed4;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ServerListAdapter;
import items.SeriesItem;

import java.util.ArrayList;

public final class ResultsUiUpdater implements Runnable {
    public final PageFetchCallback owner;

    public ResultsUiUpdater(PageFetchCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        HomeFragment owner = this.owner.owner;
        ArrayList<SeriesItem> animeItems = owner.animeItems;
        Context ctx = owner.getContext();
        // Each run replaces the previous adapter with a new one built over animeItems.
        owner.previewAdapter = new ServerListAdapter(ctx, animeItems);
        HomeFragment owner2 = this.owner.owner;
        RecyclerView recyclerView = owner2.episodesList;
        recyclerView.setAdapter(owner2.previewAdapter);
        RecyclerView recyclerView2 = owner2.episodesList;
        // The returned context is not used.
        owner2.getContext();
        // The list scrolls horizontally and is not laid out in reverse.
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), LinearLayoutManager.HORIZONTAL, false));
        ServerListAdapter serverListAdapter = owner2.previewAdapter;
        serverListAdapter.notifyDataSetChanged();
        HomeFragment owner3 = this.owner.owner;
        View view;
        // This is !isEmpty().
        if (owner3.animeItems.isEmpty() ^ true) {
            owner3.episodesList.setVisibility(View.VISIBLE);
            owner3.previewPager.setVisibility(View.VISIBLE);
            owner3.nowList.setVisibility(View.VISIBLE);
            owner3.movieList.setVisibility(View.VISIBLE);
            owner3.animeList.setVisibility(View.VISIBLE);
            owner3.linear1Text.setVisibility(View.VISIBLE);
            owner3.divider1.setVisibility(View.VISIBLE);
            owner3.linear4Text.setVisibility(View.VISIBLE);
            owner3.linear3Text.setVisibility(View.VISIBLE);
            owner3.divider4.setVisibility(View.VISIBLE);
            owner3.divider3.setVisibility(View.VISIBLE);
            owner3.divider5.setVisibility(View.VISIBLE);
            owner3.linear5Text.setVisibility(View.VISIBLE);
            owner3.appBar.setVisibility(View.VISIBLE);
            // In this branch view is homeHeader, so the header is hidden below even though every
            // other section becomes visible.
            view = owner3.homeHeader;
        } else {
            owner3.previewPager.setVisibility(View.GONE);
            owner3.appBar.setVisibility(View.GONE);
            owner3.nowList.setVisibility(View.GONE);
            owner3.movieList.setVisibility(View.GONE);
            owner3.episodesList.setVisibility(View.GONE);
            owner3.animeList.setVisibility(View.GONE);
            owner3.linear1Text.setVisibility(View.GONE);
            owner3.divider1.setVisibility(View.GONE);
            owner3.linear3Text.setVisibility(View.GONE);
            owner3.divider3.setVisibility(View.GONE);
            owner3.linear4Text.setVisibility(View.GONE);
            owner3.divider4.setVisibility(View.GONE);
            owner3.linear5Text.setVisibility(View.GONE);
            // With an empty list divider5 is hidden below, homeHeader is left as it was, and
            // previewPager and appBar are hidden too.
            view = owner3.divider5;
        }
        view.setVisibility(View.GONE);
        owner3.loadingView.setVisibility(View.GONE);
    }
}
