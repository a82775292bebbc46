/*
 * Runs on the UI thread after each movie item is added and shows HomeFragment.movieItems in a
 * horizontal list.
 */
package app.home10;

import androidx.recyclerview.widget.LinearLayoutManager;

import anime.list2.AnimeAdapter;
import model.ItemInfo;

import java.util.ArrayList;

public final class RecyclerSetupTask implements Runnable {
    public final ScrapeCallback owner;

    public RecyclerSetupTask(ScrapeCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        HomeFragment fragment = owner.fragment;
        ArrayList<ItemInfo> movieItems = fragment.movieItems;
        // A new AnimeAdapter and layout manager are built on every run, so sixteen additions
        // create sixteen adapters over the same list.
        fragment.movieAdapter = new AnimeAdapter(fragment.requireContext(), movieItems);
        fragment.movieList.setAdapter(fragment.movieAdapter);
        HomeFragment fragment1 = owner.fragment;
        fragment1.requireContext();
        fragment1.movieList.setLayoutManager(new LinearLayoutManager(fragment1.movieList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragment1.movieAdapter.notifyDataSetChanged();
        fragment1.movieList.setHasFixedSize(true);
    }
}
