/*
 * Runs on the UI thread after EpisodeListCallback's retries run out: prints the error message and
 * hides the loading spinner, leaving every other view as it was.
 */
package app.feed3;

import android.view.View;

import java.io.IOException;

public class EpisodeListErrorRunnable implements Runnable {
    public final EpisodeListCallback callback;
    public final IOException error;
    public EpisodeListErrorRunnable(EpisodeListCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }
    @Override
    public void run() {
        System.out.println(error.getMessage());
        callback.home.loadingIndicator.setVisibility(View.GONE);
    }
}
