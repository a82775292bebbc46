/*
 * Runnable that prints the captured IOException's message to standard output; a null message
 * prints as null.
 */
package app.server3;

import java.io.IOException;

public final class ErrorPrinter2 implements Runnable {

    public final IOException error;

    public ErrorPrinter2(IOException error) {
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
    }
}
