package app.anime.info;

import android.view.View;

/**
 * InfoLoadCallback's last failure, on the UI thread: the spinner stops and the retry view shows
 * (as EpisodeListErrorRunnable does for EpisodeListCallback).
 */
public final class InfoFailedRunnable implements Runnable {
    public final InfoLoadCallback owner;

    public InfoFailedRunnable(InfoLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.progress.setVisibility(View.GONE);
        owner.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
