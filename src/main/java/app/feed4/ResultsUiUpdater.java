package app.feed4;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ServerListAdapter;
import items.SeriesItem;

import java.util.ArrayList;

/**
 * Runs on the UI thread once PageFetchCallback has parsed the page. It rebuilds the preview list
 * and then shows or hides the home sections depending on whether any items arrived.
 */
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
        owner.previewAdapter = new ServerListAdapter(ctx, animeItems);
        HomeFragment owner2 = this.owner.owner;
        RecyclerView recyclerView = owner2.episodesList;
        recyclerView.setAdapter(owner2.previewAdapter);
        RecyclerView recyclerView2 = owner2.episodesList;
        owner2.getContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 0, false));
        ServerListAdapter serverListAdapter = owner2.previewAdapter;
        serverListAdapter.notifyDataSetChanged();
        HomeFragment owner3 = this.owner.owner;
        View view;
        // This is !isEmpty(). In setVisibility, 0 is View.VISIBLE and 8 is View.GONE.
        if (owner3.animeItems.isEmpty() ^ true) {
            owner3.episodesList.setVisibility(0);
            owner3.previewPager.setVisibility(0);
            owner3.nowList.setVisibility(0);
            owner3.movieList.setVisibility(0);
            owner3.animeList.setVisibility(0);
            owner3.linear1Text.setVisibility(0);
            owner3.divider1.setVisibility(0);
            owner3.linear4Text.setVisibility(0);
            owner3.linear3Text.setVisibility(0);
            owner3.divider4.setVisibility(0);
            owner3.divider3.setVisibility(0);
            owner3.divider5.setVisibility(0);
            owner3.linear5Text.setVisibility(0);
            owner3.appBar.setVisibility(0);
            view = owner3.homeHeader;
        } else {
            owner3.previewPager.setVisibility(8);
            owner3.appBar.setVisibility(8);
            owner3.nowList.setVisibility(8);
            owner3.movieList.setVisibility(8);
            owner3.episodesList.setVisibility(8);
            owner3.animeList.setVisibility(8);
            owner3.linear1Text.setVisibility(8);
            owner3.divider1.setVisibility(8);
            owner3.linear3Text.setVisibility(8);
            owner3.divider3.setVisibility(8);
            owner3.linear4Text.setVisibility(8);
            owner3.divider4.setVisibility(8);
            owner3.linear5Text.setVisibility(8);
            view = owner3.divider5;
        }
        // Both branches end here. With items present this hides homeHeader, and with none it hides
        // divider5. loadingView is hidden in either case.
        view.setVisibility(8);
        owner3.loadingView.setVisibility(8);
    }
}
