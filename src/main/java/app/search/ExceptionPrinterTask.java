/*
 * Prints a held IOException's message to standard output when run; HtmlListCallback posts it once
 * a request finally fails.
 */
package app.search;

import java.io.IOException;

public final class ExceptionPrinterTask implements Runnable {

    public final IOException exception;

    public ExceptionPrinterTask(IOException exception) {
        this.exception = exception;
    }

    @Override
    public final void run() {
        System.out.println(exception.getMessage());
    }
}
