package app.tasks;

import android.view.View;

import java.io.IOException;

/**
 * Posted to the UI thread once retries run out. It hides the progress bar and shows homeLayout.
 */
public final class EpisodeErrorTask implements Runnable {

    public final EpisodeHtmlCallback parent;
    public final IOException error;

    public EpisodeErrorTask(EpisodeHtmlCallback parent, IOException error) {
        this.parent = parent;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(error.getMessage());
        parent.activity.progressBar.setVisibility(View.GONE);
        parent.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
