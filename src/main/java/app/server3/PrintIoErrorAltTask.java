/*
 * Prints the stored IOException's message to standard output when run. If the exception has no
 * message, the text null is printed.
 */
package app.server3;

import java.io.IOException;

public final class PrintIoErrorAltTask implements Runnable {
    public final IOException error;

    public PrintIoErrorAltTask(final IOException ioException) {
        this.error = ioException;
    }

    @Override
    public final void run() {
        System.out.println(this.error.getMessage());
    }
}
