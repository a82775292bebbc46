/*
 * Holds an IOException and, when run, prints its message to standard output; a null message prints
 * null.
 */
package app.server3;

import java.io.IOException;

public final class ErrorPrinter22 implements Runnable {

    public final IOException error;

    public ErrorPrinter22(IOException error) {
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
    }
}
