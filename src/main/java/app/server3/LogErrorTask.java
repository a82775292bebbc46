/*
 * Prints the message of the IOException it was created with to standard output.
 */
package app.server3;

import java.io.IOException;

public final class LogErrorTask implements Runnable {
    public final IOException exception;

    public LogErrorTask(IOException exception) {
        this.exception = exception;
    }

    @Override
    public final void run() {
        System.out.println(exception.getMessage());
    }
}
