/*
 * Runs on the UI thread after the episode list reply. It sets the empty-state text from whether
 * movies has entries. It attaches a ServerListAdapter over episodes to movieRecyclerView and an
 * EpisodeListAdapter over movies to episodeRecyclerView, then hides the progress bar.
 */
package app.info.loader;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.list.EpisodeListAdapter;
import app.anime.list.ServerListAdapter;

import crypto.StringDecoder;

import models.ServerItem;

public final class ShowEpisodeListTask implements Runnable {

    public final EpisodeListCallback owner;

    public ShowEpisodeListTask(EpisodeListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // An empty movies list shows emptyText and hides the episode list. A non-empty list only
        // hides emptyText and leaves the episode list's visibility unchanged.
        if (!this.owner.activity.movies.isEmpty()) {
            this.owner.activity.emptyText.setVisibility(View.GONE);
        } else {
            this.owner.activity.emptyText.setVisibility(View.VISIBLE);
            this.owner.activity.episodeRecyclerView.setVisibility(View.GONE);
        }
        // A new vertical, non-reversed LinearLayoutManager is created on every run.
        this.owner.activity.movieRecyclerView.setLayoutManager(new LinearLayoutManager(this.owner.activity.movieRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        this.owner.activity.episodeAdapter = new ServerListAdapter(
                this.owner.activity,
                this.owner.activity.episodes
        );
        this.owner.activity.movieRecyclerView.setAdapter(this.owner.activity.episodeAdapter);
        this.owner.activity.movieRecyclerView.setHasFixedSize(true);
        // Each run adds one more ServerItem, built from the activity's episodeId, title and
        // dataUrl, to the list that the adapter above wraps.
        this.owner.activity.episodes.add(new ServerItem(this.owner.activity.episodeId, this.owner.activity.title, this.owner.activity.dataUrl));
        Log.d(StringDecoder.decode(8836773734886831998L), this.owner.activity.dataUrl);
        // This list reuses the layout manager held by the activity instead of creating one.
        this.owner.activity.episodeRecyclerView.setLayoutManager(this.owner.activity.layoutManager);
        this.owner.activity.searchAdapter = new EpisodeListAdapter(
                this.owner.activity,
                this.owner.activity.movies
        );
        this.owner.activity.episodeRecyclerView.setAdapter(this.owner.activity.searchAdapter);
        this.owner.activity.episodeRecyclerView.setHasFixedSize(true);
        this.owner.activity.progressBar.setVisibility(View.GONE);
    }
}
