/*
 * Binds HomeFragment.nowItems, filtered by ThirdPageCallback, to nowRecycler on the main thread: a
 * new AnimeAdapter is stored in nowAdapter, attached, given a horizontal non-reversed
 * LinearLayoutManager and refreshed.
 */
package app.home8;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AnimeAdapter;

import model.AnimeEntry;

import java.util.ArrayList;

public final class ThirdPageUiRunnable implements Runnable {

    public final ThirdPageCallback owner;

    public ThirdPageUiRunnable(ThirdPageCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ThirdPageCallback owner = this.owner;
        HomeFragment fragment1 = owner.fragment;
        ArrayList<AnimeEntry> nowItems = fragment1.nowItems;
        // requireContext() throws IllegalStateException if the fragment was detached before this
        // ran; nothing here checks getActivity().
        Context context = fragment1.requireContext();
        AnimeAdapter animeAdapter = new AnimeAdapter(context, nowItems);
        fragment1.nowAdapter = animeAdapter;
        owner.fragment.nowRecycler.setAdapter(fragment1.nowAdapter);

        HomeFragment fragment2 = owner.fragment;
        RecyclerView nowRecycler = fragment2.nowRecycler;
        fragment2.requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(nowRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false);

        nowRecycler.setLayoutManager(linearLayoutManager);
        AnimeAdapter adapter = fragment2.nowAdapter;
        adapter.notifyDataSetChanged();

        // Fixed size tells RecyclerView that adapter changes leave the view's own size unchanged.
        fragment2.nowRecycler.setHasFixedSize(true);
    }
}
