/*
 * Prints a stored IOException's message to standard output when run, so the failure can be handed
 * off as a Runnable.
 */
package app.scrape;

import java.io.IOException;

public final class ErrorPrinter implements Runnable {
    public final IOException exception;

    public ErrorPrinter(IOException exception) {
        this.exception = exception;
    }

    @Override
    public final void run() {
        System.out.println(this.exception.getMessage());
    }
}
