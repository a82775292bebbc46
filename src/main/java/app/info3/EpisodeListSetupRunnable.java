/*
 * Runs after EpisodeFetchCallback has filled the activity's movies list, and wires up two
 * RecyclerViews. movieList gets an EpisodeAdapter over episodes, with one header item built from
 * animeTitle, name and url. episodeList gets a FilterableEpisodeAdapter over movies. The progress
 * bar is hidden only as the last step, so an exception earlier, which is only printed, leaves it
 * as it was.
 */
package app.info3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapters.EpisodeAdapter;
import app.anime.adapters.FilterableEpisodeAdapter;
import app.model.EpisodeHeaderItem;

public final class EpisodeListSetupRunnable implements Runnable {
    public final EpisodeFetchCallback fetchCallback;

    public EpisodeListSetupRunnable(EpisodeFetchCallback episodeFetchCallback) {
        this.fetchCallback = episodeFetchCallback;
    }

    @Override
    public final void run() {
        try {
            // movieList, the one backed by episodes, is hidden when movies has entries and shown
            // only when movies is empty.
            if (!this.fetchCallback.episodeActivity.movies.isEmpty()) {
                this.fetchCallback.episodeActivity.movieList.setVisibility(View.GONE);
            } else {
                this.fetchCallback.episodeActivity.movieList.setVisibility(View.VISIBLE);
            }
            this.fetchCallback.episodeActivity.movieList.setLayoutManager(new LinearLayoutManager(this.fetchCallback.episodeActivity));
            this.fetchCallback.episodeActivity.episodeAdapter = new EpisodeAdapter(this.fetchCallback.episodeActivity, this.fetchCallback.episodeActivity.episodes);
            this.fetchCallback.episodeActivity.movieList.setAdapter(this.fetchCallback.episodeActivity.episodeAdapter);
            this.fetchCallback.episodeActivity.movieList.setHasFixedSize(true);
            this.fetchCallback.episodeActivity.episodes.add(new EpisodeHeaderItem(this.fetchCallback.episodeActivity.animeTitle, this.fetchCallback.episodeActivity.name, this.fetchCallback.episodeActivity.url));
            // episodeList uses the activity's existing layoutManager field, while movieList gets a
            // new LinearLayoutManager each time this runs.
            this.fetchCallback.episodeActivity.episodeList.setLayoutManager(this.fetchCallback.episodeActivity.layoutManager);
            this.fetchCallback.episodeActivity.filterAdapter = new FilterableEpisodeAdapter(this.fetchCallback.episodeActivity, this.fetchCallback.episodeActivity.movies);
            this.fetchCallback.episodeActivity.episodeList.setAdapter(this.fetchCallback.episodeActivity.filterAdapter);
            this.fetchCallback.episodeActivity.episodeList.setHasFixedSize(true);
            this.fetchCallback.episodeActivity.progressBar.setVisibility(View.GONE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
