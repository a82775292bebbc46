package app.anime.ui;

import android.util.Log;
import android.view.View;

import app.anime.list2.EpisodeAdapter;
import app.anime.list2.SearchEpisodeAdapter;

import crypto.StringDecoder;

import model.EpisodeItem;

/**
 * Posted by EpisodeListCallback after a response is handled, whether or not any rows were added.
 */
public final class ShowEpisodesTask implements Runnable {
    public final EpisodeListCallback owner;

    public ShowEpisodesTask(EpisodeListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The empty message depends only on movieItems, not on episodeItems.
        if (owner.activity.movieItems.isEmpty()) {
            owner.activity.emptyText.setVisibility(View.VISIBLE);
        } else {
            owner.activity.emptyText.setVisibility(View.GONE);
        }

        owner.activity.episodeMovieList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(owner.activity));
        owner.activity.movieAdapter = new EpisodeAdapter(owner.activity, owner.activity.episodeItems);
        owner.activity.episodeMovieList.setAdapter(owner.activity.movieAdapter);
        owner.activity.episodeMovieList.setHasFixedSize(true);
        // Every run appends one entry built from the activity's source URL, title and anime URL.
        owner.activity.episodeItems.add(new EpisodeItem(
                owner.activity.sourceUrl,
                owner.activity.animeTitle,
                owner.activity.animeUrl
        ));
        Log.d(StringDecoder.decode(8836397092024776574L), owner.activity.animeUrl);
        // activity.layoutManager is reused here. RecyclerView rejects a LayoutManager that is
        // already attached to a different RecyclerView.
        owner.activity.episodeList.setLayoutManager(owner.activity.layoutManager);
        owner.activity.episodeAdapter = new SearchEpisodeAdapter(owner.activity, owner.activity.movieItems);
        owner.activity.episodeList.setAdapter(owner.activity.episodeAdapter);
        owner.activity.episodeList.setHasFixedSize(true);
        owner.activity.progressBar.setVisibility(View.GONE);
    }
}
