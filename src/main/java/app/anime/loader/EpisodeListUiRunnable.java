/*
 * Builds the episode screen's two lists on the UI thread after EpisodeListCallback has filled
 * episodeItems. It shows the empty-list text when there are no episodes and attaches an
 * EpisodeAdapter over movieItems. It then adds a header built from the anime's title, slug and id,
 * attaches a FilterableEpisodeAdapter over episodeItems, and hides the progress bar.
 */
package app.anime.loader;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter2.EpisodeAdapter;
import app.anime.adapter2.FilterableEpisodeAdapter;
import model.HeaderItem;
import crypto.StringDecoder;

public final class EpisodeListUiRunnable implements Runnable {
    public final EpisodeListCallback callback;

    public EpisodeListUiRunnable(EpisodeListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        EpisodeListCallback outer = callback;

        if (!outer.activity.episodeItems.isEmpty()) {
            outer.activity.textViewNot.setVisibility(View.GONE);
        } else {
            outer.activity.textViewNot.setVisibility(View.VISIBLE);
        }

        outer.activity.movieRecyclerView.setLayoutManager(
                new LinearLayoutManager(
                        outer.activity,
                        LinearLayoutManager.VERTICAL,
                        false
                )
        );

        // A new adapter replaces any earlier one on each run while movieItems keeps its contents,
        // so a second run would add a second header.
        outer.activity.movieAdapter = new EpisodeAdapter(
                outer.activity,
                outer.activity.movieItems
        );

        outer.activity.movieRecyclerView.setAdapter(
                outer.activity.movieAdapter
        );

        outer.activity.movieRecyclerView.setHasFixedSize(true);

        // The header goes into the same list the adapter was just given, after setAdapter.
        outer.activity.movieItems.add(
                new HeaderItem(
                        outer.activity.animeTitle,
                        outer.activity.animeSlug,
                        outer.activity.animeId
                )
        );

        String tag = StringDecoder.decode(8836474010594080638L);
        String animeId = outer.activity.animeId;

        Log.d(tag, animeId);

        // Reuses the activity's layoutManager field instead of creating one, unlike the movie list
        // above.
        outer.activity.episodeRecyclerView.setLayoutManager(
                outer.activity.layoutManager
        );

        outer.activity.episodeAdapter = new FilterableEpisodeAdapter(
                outer.activity,
                outer.activity.episodeItems
        );

        outer.activity.episodeRecyclerView.setAdapter(
                outer.activity.episodeAdapter
        );

        outer.activity.episodeRecyclerView.setHasFixedSize(true);
        outer.activity.progressBar.setVisibility(View.GONE);
    }
}
