/*
 * Runs on the UI thread after ResponseParser has filled the home fragment's seriesItems. It binds
 * that list to animeList as a horizontal card list, using a new adapter kept in the fragment's
 * moviesAdapter field.
 */
package app.feed2;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapters.AnimeCardAdapter;

public final class AdapterSetupTask2 implements Runnable {
    public final ResponseParser parent;

    public AdapterSetupTask2(final ResponseParser parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // Each run builds a fresh adapter, so a later parse replaces the adapter bound by an
        // earlier one.
        this.parent.fragment.moviesAdapter = new AnimeCardAdapter(this.parent.fragment.getContext(), this.parent.fragment.seriesItems);
        this.parent.fragment.animeList.setAdapter(this.parent.fragment.moviesAdapter);
        this.parent.fragment.animeList.setLayoutManager(new LinearLayoutManager(this.parent.fragment.animeList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.parent.fragment.moviesAdapter.notifyDataSetChanged();
        this.parent.fragment.animeList.setHasFixedSize(true);
    }
}
