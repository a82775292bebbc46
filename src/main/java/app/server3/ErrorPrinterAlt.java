/*
 * Prints the message of the stored IOException to standard output when run; a null message appears
 * as null.
 */
package app.server3;

import java.io.IOException;

public final class ErrorPrinterAlt implements Runnable {
    public final IOException error;

    public ErrorPrinterAlt(IOException error) {
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(this.error.getMessage());
    }
}
