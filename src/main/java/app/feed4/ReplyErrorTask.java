package app.feed4;

import android.view.View;

import java.io.IOException;

/**
 * Posted to the UI thread once retries run out, or when the answer is unsuccessful or cannot be
 * parsed. It hides loading and leaves homeHeader unchanged.
 */
public final class ReplyErrorTask implements Runnable {
    public final ReplyScrapeCallback owner;
    public final IOException error;

    public ReplyErrorTask(ReplyScrapeCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(error.getMessage());
        owner.activity.loadingView.setVisibility(View.GONE);
    }
}
