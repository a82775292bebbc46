/*
 * On run, writes the stored IOException's message to standard output; a null message is printed as
 * null.
 */
package app.server3;

import java.io.IOException;

public final class ErrorPrinterSecond implements Runnable {
    public final IOException error;

    public ErrorPrinterSecond(IOException error) {
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(this.error.getMessage());
    }
}
