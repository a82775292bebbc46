/*
 * Shows the home fragment's error state: it prints the exception message, hides the loading
 * spinner and shows homeTextContainer. NextPageCallback posts it on the UI thread after its
 * retries run out or on a non-success response.
 */
package app.search2;

import android.view.View;

import java.io.IOException;

public final class ShowErrorRunnable implements Runnable {
    public final NextPageCallback holder;
    public final IOException exception;

    @Override
    public final void run() {
        System.out.println(this.exception.getMessage());
        this.holder.fragment.loadingSpinner.setVisibility(View.GONE);
        this.holder.fragment.homeTextContainer.setVisibility(View.VISIBLE);
    }

    public ShowErrorRunnable(NextPageCallback nextPageCallback, IOException exception) {
        this.holder = nextPageCallback;
        this.exception = exception;
    }
}
