/*
 * Prints the failure's message and hides the progress bar on the activity reached through the
 * given ServerRedirectCallback. No other view changes.
 */
package app.tasks;

import android.view.View;

import java.io.IOException;

public final class ServerErrorTask implements Runnable {
    public final ServerRedirectCallback parent;
    public final IOException error;

    public ServerErrorTask(ServerRedirectCallback parent, IOException error) {
        this.parent = parent;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(error.getMessage());
        parent.activity.progressBar.setVisibility(View.GONE);
    }
}
