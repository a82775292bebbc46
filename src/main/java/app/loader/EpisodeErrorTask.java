package app.loader;

import android.view.View;

import java.io.IOException;

/**
 * Posted to the UI thread by EpisodeCallback once its retries are used up or its page cannot be
 * parsed; it swaps the spinner for the error view.
 */
public final class EpisodeErrorTask implements Runnable {
    public final EpisodeCallback owner;
    public final IOException exception;

    public EpisodeErrorTask(EpisodeCallback owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public final void run() {
        System.out.println(exception.getMessage());
        EpisodeCallback owner = this.owner;
        owner.activity.progressView.setVisibility(View.GONE);
        owner.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
