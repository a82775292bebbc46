/*
 * When run, prints the held IOException's message to standard output; a null message prints as
 * null.
 */
package app.server3;

import java.io.IOException;

public final class ErrorPrinter implements Runnable {
    public final IOException error;

    public ErrorPrinter(IOException error) {
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(this.error.getMessage());
    }
}
