/*
 * Prints the stored IOException's message to standard output when run. If the exception has no
 * message, the text null is printed.
 */
package app.server3;

import java.io.IOException;

public final class PrintIoErrorTask implements Runnable {
    public final IOException error;

    public PrintIoErrorTask(final IOException ioException) {
        this.error = ioException;
    }

    @Override
    public final void run() {
        System.out.println(this.error.getMessage());
    }
}
