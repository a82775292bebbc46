/*
 * Runs on the UI thread after EpisodeListCallback has filled list_movie. It shows or hides the
 * no-episodes text and sets up two recyclers, one over activity.list and one over list_movie.
 * Hiding the progress bar is its last step.
 */
package app.anime.ui;

import android.util.Log;
import android.view.View;

import app.anime.list2.EpisodeAdapter;
import app.anime.list2.SearchEpisodeAdapter;

import crypto.StringDecoder;

import model.EpisodeItem;

public final class ShowEpisodesTask implements Runnable {
    public final EpisodeListCallback owner;

    public ShowEpisodesTask(EpisodeListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // An empty list_movie, as after a non-success response, shows text_not_eps.
        if (owner.activity.list_movie.isEmpty()) {
            owner.activity.text_not_eps.setVisibility(View.VISIBLE);
        } else {
            owner.activity.text_not_eps.setVisibility(View.GONE);
        }

        owner.activity.recyclerView_eps_movie.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(owner.activity));
        // The adapter wraps activity.list before the EpisodeItem below is appended, and each run
        // of this task appends one more.
        owner.activity.movieAdapter = new EpisodeAdapter(owner.activity, owner.activity.list);
        owner.activity.recyclerView_eps_movie.setAdapter(owner.activity.movieAdapter);
        owner.activity.recyclerView_eps_movie.setHasFixedSize(true);
        owner.activity.list.add(new EpisodeItem(
                owner.activity.link,
                owner.activity.title,
                owner.activity.url
        ));
        Log.d(StringDecoder.decode(8836397092024776574L), owner.activity.url);
        // activity.llm is reused here. RecyclerView rejects a LayoutManager that is
        // already attached to a different RecyclerView.
        owner.activity.recyclerView_eps.setLayoutManager(owner.activity.llm);
        owner.activity.episodeAdapter = new SearchEpisodeAdapter(owner.activity, owner.activity.list_movie);
        owner.activity.recyclerView_eps.setAdapter(owner.activity.episodeAdapter);
        owner.activity.recyclerView_eps.setHasFixedSize(true);
        owner.activity.progressBar.setVisibility(View.GONE);
    }
}
