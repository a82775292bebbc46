package app.anime.ui;

import android.view.View;

/**
 * Posted to the UI thread when a VideoListCallback request fails.
 */
public final class HideProgressRunnable implements Runnable {
    public final VideoListCallback owner;

    public HideProgressRunnable(VideoListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.activity.progressView.setVisibility(View.GONE);
    }
}
