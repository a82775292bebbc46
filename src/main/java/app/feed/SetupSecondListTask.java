/*
 * Binds movieItems to movieList on the UI thread, with a new AnimeCardAdapter stored as
 * animeAdapter and a horizontal layout manager; it changes no visibility, not even the spinner's.
 */
package app.feed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.list.AnimeCardAdapter;

import model.AnimeItem;

import java.util.ArrayList;

public final class SetupSecondListTask implements Runnable {
    public final SecondScrapeCallback owner;

    public SetupSecondListTask(SecondScrapeCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ArrayList<AnimeItem> items = this.owner.fragment.movieItems;
        Context context = this.owner.fragment.getContext();
        HomeFragment fragment = owner.fragment;
        // A new adapter replaces the previous one on each run.
        fragment.animeAdapter = new AnimeCardAdapter(context, items);
        fragment = owner.fragment;
        fragment.movieList.setAdapter((RecyclerView.Adapter)fragment.animeAdapter);
        fragment = owner.fragment;
        fragment.movieList.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false)));
        fragment = owner.fragment;
        fragment.animeAdapter.notifyDataSetChanged();
        fragment = owner.fragment;
        // movieList's visibility is not touched, so it shows only if SetupListTask made it
        // visible.
        fragment.movieList.setHasFixedSize(true);
    }
}
