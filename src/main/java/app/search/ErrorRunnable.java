package app.search;

import android.view.View;
import java.io.IOException;

/**
 * Shows the error state on the UI thread for a failed request of HtmlPageCallback.
 */
public final class ErrorRunnable implements Runnable {
    public final HtmlPageCallback callback;
    public final IOException exception;

    public ErrorRunnable(HtmlPageCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    /**
     * Prints the message of the IOException to the console, hides the SpinKit view, and shows the HomeTextLayout view.
     */
    @Override
    public void run() {
        // getMessage may be null, which prints as "null".
        System.out.println(this.exception.getMessage());
        HtmlPageCallback callback = this.callback;
        // The raw values 8 and 0 are View.GONE and View.VISIBLE.
        callback.host.spinKit.setVisibility(View.GONE); // Hide the SpinKit view
        callback.host.homeTextLayout.setVisibility(View.VISIBLE); // Show the HomeTextLayout view
    }
}
