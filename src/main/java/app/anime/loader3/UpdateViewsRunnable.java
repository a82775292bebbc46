/*
 * Updates the AppSettings list on the UI thread after ListUpdateCallback has merged a page, using
 * loadCount to tell the first run from later ones. The first run attaches a new EpisodeAdapter2
 * over animes, along with the layout manager. Later runs append nextAnimes for pages after 1, mark
 * finished at the last page and clear loading. loadCount rises by one on each run, so only a run
 * that sees exactly 1 builds the adapter.
 */
package app.anime.loader3;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.episode.EpisodeAdapter2;
import app.model.Anime;

import java.util.ArrayList;

public final class UpdateViewsRunnable implements Runnable
{
    public final ListUpdateCallback callback;

    @Override
    public final void run() {
        final AppSettings fragment = this.callback.fragment;
        fragment.loadingView.setVisibility(View.GONE);
        fragment.errorView.setVisibility(View.GONE);
        if (fragment.loadCount == 1) {
            final ArrayList<Anime> items = fragment.animes;
            final Context context = fragment.requireContext();
            fragment.episodeAdapter = new EpisodeAdapter2(context, items);
            final RecyclerView recyclerView = fragment.recyclerView;
            final RecyclerView.LayoutManager layoutManager = fragment.layoutManager;
            recyclerView.setLayoutManager(layoutManager);
            fragment.recyclerView.setAdapter(fragment.episodeAdapter);
        }
        else {
            if (fragment.page != 1) {
                fragment.episodeAdapter.items.addAll(fragment.nextAnimes);
                fragment.episodeAdapter.refresh();
            }
            // For example, page 3 of totalPages 3, or any page past it, sets finished; finished is
            // never reset here.
            if (fragment.page >= fragment.totalPages) {
                fragment.finished = true;
            }
            fragment.loading = false;
        }
        ++fragment.loadCount;
    }

    public UpdateViewsRunnable(final ListUpdateCallback callback) {
        this.callback = callback;
    }
}
