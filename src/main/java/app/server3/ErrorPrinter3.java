/*
 * When run, writes the stored IOException's message to standard output; null messages appear as
 * null.
 */
package app.server3;

import java.io.IOException;

public final class ErrorPrinter3 implements Runnable {

    public final IOException error;

    public ErrorPrinter3(IOException error) {
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
    }
}
