/*
 * Runs on the UI thread after the episode list fails: it prints the exception message, hides the
 * progress bar and shows homeLayout on the activity held by EpisodeListCallback.
 */
package app.anime.loader;

import android.view.View;

import java.io.IOException;

public final class ErrorToastRunnable implements Runnable {
    public final EpisodeListCallback episodeCallback;
    public final IOException exception;

    @Override
    public void run() {
        System.out.println(exception.getMessage());

        EpisodeListCallback callback = episodeCallback;
        callback.activity.progressBar.setVisibility(View.GONE);
        callback.activity.homeLayout.setVisibility(View.VISIBLE);
    }

    public ErrorToastRunnable(EpisodeListCallback callback, IOException e) {
        episodeCallback = callback;
        exception = e;
    }
}
