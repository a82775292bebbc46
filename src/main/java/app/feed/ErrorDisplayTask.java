package app.feed;

import android.view.View;

import java.io.IOException;

/**
 * Posted to the UI thread once ScrapeCallback has used up its retries or cannot parse the page. It
 * hides the spinner and shows the message layout.
 */
public final class ErrorDisplayTask implements Runnable {
    public final IOException error;
    public final ScrapeCallback owner;

    public ErrorDisplayTask(ScrapeCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
        this.owner.fragment.loadingSpinner.setVisibility(View.GONE);
        this.owner.fragment.homeMessageLayout.setVisibility(View.VISIBLE);
    }
}
