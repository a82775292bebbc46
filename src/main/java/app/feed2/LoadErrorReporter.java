/*
 * Handles a failed clip load: it prints the error message and hides searchProgressBar on
 * task.owner.
 */
package app.feed2;

import android.view.View;

import java.io.IOException;

public final class LoadErrorReporter implements Runnable {

    public final SearchFragment.ClipCallback task;
    public final IOException error;

    public LoadErrorReporter(SearchFragment.ClipCallback task, IOException error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        // getMessage may return null, which println prints as null.
        System.out.println(error.getMessage());
        task.owner.searchProgressBar.setVisibility(View.GONE);//progress bar
    }
}
