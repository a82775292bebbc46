/*
 * Runs on the UI thread, queued by ListCallback, to show fragment.nowItems in movieList as a
 * horizontal card list. Each run builds a new CardAdapter over that list, replaces movieAdapter,
 * sets a horizontal LinearLayoutManager and refreshes. requireContext throws if the fragment is no
 * longer attached.
 */
package app.anime.loader3;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.episode.CardAdapter;
import app.model.Anime;

import java.util.ArrayList;

public final class SetAdapterRunnable implements Runnable
{
    public final ListCallback callback;

    @Override
    public final void run() {
        final HomeFragment fragment = this.callback.fragment;
        final ArrayList<Anime> items = fragment.nowItems;
        final Context context = fragment.requireContext();
        fragment.movieAdapter = new CardAdapter(context, items);
        final HomeFragment fragment2 = this.callback.fragment;
        fragment2.movieList.setAdapter(fragment2.movieAdapter);
        final HomeFragment fragment3 = this.callback.fragment;
        final RecyclerView movieList = fragment3.movieList;
        fragment3.requireContext();
        movieList.setLayoutManager(new LinearLayoutManager(movieList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.callback.fragment.movieAdapter.refresh();
        // This tells RecyclerView that adapter changes won't alter the list's own size.
        this.callback.fragment.movieList.setHasFixedSize(true);
    }

    public SetAdapterRunnable(final ListCallback callback) {
        this.callback = callback;
    }
}
