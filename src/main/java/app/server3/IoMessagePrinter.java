/*
 * Prints the held IOException's message to standard output when run, and prints null when the
 * message is null.
 */
package app.server3;

import java.io.IOException;

public final class IoMessagePrinter implements Runnable {

    public final IOException error;

    public IoMessagePrinter(IOException error) {

        this.error = error;
    }

    @Override
    public void run() {

        System.out.println(
                error.getMessage()
        );
    }
}
