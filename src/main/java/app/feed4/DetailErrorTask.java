package app.feed4;

import android.view.View;

import java.io.IOException;

/**
 * Posted to the UI thread once retries run out, or when the answer is unsuccessful or cannot be
 * parsed. It hides loading but leaves homeHeader as it was.
 */
public final class DetailErrorTask implements Runnable {
    public final DetailScrapeCallback owner;
    public final IOException error;

    public DetailErrorTask(DetailScrapeCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(error.getMessage());
        owner.activity.loadingView.setVisibility(View.GONE);
    }
}
