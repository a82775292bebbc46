package app.info3;

import android.view.View;

public final class EpisodeErrorRunnable implements Runnable {
    public final EpisodeFetchCallback fetchCallback;

    public EpisodeErrorRunnable(EpisodeFetchCallback episodeFetchCallback) {
        this.fetchCallback = episodeFetchCallback;
    }

    /**
     * Posted once retries are used up, or on an error answer or a page that cannot be parsed. It
     * hides the progress bar and shows the home layout.
     */
    @Override
    public final void run() {
        this.fetchCallback.episodeActivity.progressBar.setVisibility(View.GONE);
        this.fetchCallback.episodeActivity.homeLayout.setVisibility(View.VISIBLE);
    }
}
