package app.fetch;

import android.view.View;
import java.io.IOException;

/**
 * Posted to the UI thread once retries run out. It hides the progress bar and
 * shows the home layout.
 */
public final class ErrorRunnable implements Runnable {
    public final IOException exception;
    public final EpisodeCallback callback;

    @Override
    public final void run() {
        System.out.println(exception.getMessage());
        EpisodeCallback episodeCallback = this.callback;
        episodeCallback.activity.progressBar.setVisibility(View.GONE);
        episodeCallback.activity.homeLayout.setVisibility(View.VISIBLE);
    }

    public ErrorRunnable(EpisodeCallback episodeCallback, IOException iOException) {
        this.callback = episodeCallback;
        this.exception = iOException;
    }
}
