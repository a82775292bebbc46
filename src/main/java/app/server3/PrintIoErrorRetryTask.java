/*
 * Posted to the UI thread by ParseSeriesCallback.onFailure, and prints the IOException's message.
 * If there is no message, null is printed.
 */
package app.server3;

import java.io.IOException;

public final class PrintIoErrorRetryTask implements Runnable {
    public final IOException error;

    public PrintIoErrorRetryTask(final IOException ioException) {
        this.error = ioException;
    }

    @Override
    public final void run() {
        System.out.println(this.error.getMessage());
    }
}
