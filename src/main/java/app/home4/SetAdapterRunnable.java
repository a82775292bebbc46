/*
 * Posted by HomeDataCallback on the UI thread after parsing. It hides both loading views, wraps
 * the fragment's items in a new AnimeListAdapter and attaches it with the fragment's
 * layoutManager, replacing any earlier adapter. requireContext throws if the fragment has detached
 * by the time this runs.
 */
package app.home4;

import android.view.View;

import app.anime.adapter2.AnimeListAdapter;

public final class SetAdapterRunnable implements Runnable {
    public final HomeDataCallback callback;

    @Override
    public final void run() {
        final HomeDataCallback homeDataCallback = this.callback;
        homeDataCallback.fragment.loadingSpinner.setVisibility(View.GONE);
        homeDataCallback.fragment.loadingLayout.setVisibility(View.GONE);
        homeDataCallback.fragment.adapter = new AnimeListAdapter(homeDataCallback.fragment.requireContext(), homeDataCallback.fragment.items);
        homeDataCallback.fragment.recyclerView.setLayoutManager(homeDataCallback.fragment.layoutManager);
        homeDataCallback.fragment.recyclerView.setAdapter(homeDataCallback.fragment.adapter);
    }

    public SetAdapterRunnable(HomeDataCallback homeDataCallback) {
        this.callback = homeDataCallback;
    }
}
