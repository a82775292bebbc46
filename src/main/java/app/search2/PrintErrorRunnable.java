/*
 * Prints an IOException's message to standard output when run. ResultsPageCallback posts it after
 * its last retry fails.
 */
package app.search2;

import java.io.IOException;

public final class PrintErrorRunnable implements Runnable {
    public final IOException exception;

    @Override // java.lang.Runnable
    public final void run() {
        System.out.println(this.exception.getMessage());
    }

    public PrintErrorRunnable(IOException exception) {
        this.exception = exception;
    }
}
