/*
 * Posted to the UI thread by ServerRequestCallback to print an error message and hide the
 * activity's progress bar.
 */
package app.tasks;

import android.view.View;

import java.io.IOException;

public final class ErrorDisplayRunnable implements Runnable {
    public final ServerRequestCallback owner;
    public final IOException error;

    public ErrorDisplayRunnable(ServerRequestCallback owner, IOException e) {
        this.owner = owner;
        this.error = e;
    }

    @Override
    public void run() {
        // getMessage() can be null, in which case "null" is printed.
        System.out.println(this.error.getMessage());
        this.owner.activity.progressBar.setVisibility(View.GONE);
    }
}
