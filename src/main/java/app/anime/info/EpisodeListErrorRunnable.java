/*
 * Queued on the UI thread when the episode-list request gives up or its parsing throws. It hides
 * progress and shows homeLayout of the callback's activity.
 */
package app.anime.info;

import android.view.View;

public final class EpisodeListErrorRunnable implements Runnable {
    public final EpisodeListCallback owner;

    public EpisodeListErrorRunnable(EpisodeListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        EpisodeListCallback callback = this.owner;
        callback.activity.progress.setVisibility(View.GONE);
        callback.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
