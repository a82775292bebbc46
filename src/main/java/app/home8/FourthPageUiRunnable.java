/*
 * Binds HomeFragment.movieItems to movieRecycler on the main thread once FourthPageCallback has
 * parsed them: a new AnimeAdapter is stored in movieAdapter, attached, given a horizontal,
 * non-reversed LinearLayoutManager and refreshed.
 */
package app.home8;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AnimeAdapter;

import model.AnimeEntry;

import java.util.ArrayList;

public final class FourthPageUiRunnable implements Runnable {

    public final FourthPageCallback owner;

    public FourthPageUiRunnable(FourthPageCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        FourthPageCallback owner = this.owner;

        HomeFragment fragment1 = owner.fragment;
        ArrayList<AnimeEntry> movieItems = fragment1.movieItems;
        // requireContext() throws IllegalStateException if the fragment is detached by the time
        // this runs; unlike FirstPageUiRunnable, nothing here checks getActivity() first.
        Context context = fragment1.requireContext();
        AnimeAdapter animeAdapter = new AnimeAdapter(context, movieItems);
        fragment1.movieAdapter = animeAdapter;
        owner.fragment.movieRecycler.setAdapter(fragment1.movieAdapter);

        HomeFragment fragment2 = owner.fragment;
        RecyclerView movieRecycler = fragment2.movieRecycler;
        fragment2.requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(movieRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false);

        movieRecycler.setLayoutManager(linearLayoutManager);
        AnimeAdapter adapter = fragment2.movieAdapter;
        adapter.notifyDataSetChanged();

        // setHasFixedSize(true) tells RecyclerView that adapter content changes do not change the
        // view's own size.
        fragment2.movieRecycler.setHasFixedSize(true);
    }
}
