/*
 * Builds the movie row on the UI thread. It creates a new EpisodesAdapter over the host fragment's
 * movieItems and attaches it to movieRecycler with a horizontal, non-reversed LinearLayoutManager.
 * HtmlListCallback posts this task after a parse, and also after a parse error, so the items added
 * so far get shown.
 */
package app.search;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episodes.EpisodesAdapter;

import java.util.ArrayList;

import app.model.AnimeItem;

public final class AdapterSetupTask implements Runnable {

    public final HtmlListCallback owner;

    public AdapterSetupTask(HtmlListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        HomeFragment hf = owner.host;
        ArrayList<AnimeItem> list = hf.movieItems;
        Context context = hf.getContext();
        hf.movieAdapter = new EpisodesAdapter(context, list);
        hf.movieRecycler.setAdapter(hf.movieAdapter);
        RecyclerView recycler = hf.movieRecycler;
        recycler.setLayoutManager(new LinearLayoutManager(hf.getContext(), LinearLayoutManager.HORIZONTAL, false));
        hf.movieAdapter.notifyDataSetChanged();
        hf.movieRecycler.setHasFixedSize(true);
    }
}
