/*
 * Posted by EpisodeCallback for unsuccessful replies and parse failures; it hides the activity's
 * progress bar and makes homeEpisodesLayout visible.
 */
package app.server3;

import android.view.View;

public final class ErrorViewUpdater implements Runnable {
    public final EpisodeCallback holder;

    public ErrorViewUpdater(EpisodeCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        final EpisodeCallback episodeCallback = this.holder;
        episodeCallback.activity.progressBar.setVisibility(View.GONE);
        episodeCallback.activity.homeEpisodesLayout.setVisibility(View.VISIBLE);
    }
}
