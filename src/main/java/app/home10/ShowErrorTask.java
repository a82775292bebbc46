/*
 * Reports a scrape failure on the UI thread by printing the error message and hiding the loading
 * spinner; the title layout and message text are left unchanged.
 */
package app.home10;

import android.view.View;

import java.io.IOException;

public final class ShowErrorTask implements Runnable {
    public final ScrapeCallback owner;
    public final IOException error;

    public ShowErrorTask(ScrapeCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
        owner.fragment.loadingSpinner.setVisibility(View.GONE);
    }
}
