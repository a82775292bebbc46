/*
 * Runnable that prints the message of the IOException it was built with to standard output when
 * run, and does nothing else.
 */
package app.feed;

import java.io.IOException;

public final class PrintErrorTask implements Runnable {
    public final IOException error;

    public PrintErrorTask(IOException error) {
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(this.error.getMessage());
    }
}
