/*
 * Binds the home fragment's moviesList to a new AnimeCardAdapter over moviesItems in a horizontal
 * row. AltHtmlFeedCallback posts this on the UI thread after it has filled that list.
 */
package app.feed2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anime.adapters.AnimeCardAdapter;

public final class ArticleAdapterSetupTask implements Runnable {

    public final AltHtmlFeedCallback owner;

    public ArticleAdapterSetupTask(AltHtmlFeedCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The adapter goes into the fragment field nowAdapter, not into a movies-named field, so
        // any code that reads nowAdapter sees the movies row.
        owner.fragment.nowAdapter = new AnimeCardAdapter(owner.fragment.getContext(), owner.fragment.moviesItems);
        owner.fragment.moviesList.setAdapter(owner.fragment.nowAdapter);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(owner.fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
        owner.fragment.moviesList.setLayoutManager(mLayoutManager);
        owner.fragment.nowAdapter.notifyDataSetChanged();
        owner.fragment.moviesList.setHasFixedSize(true);
    }
}
