/*
 * Prints the message of the IOException it holds to standard output; a null message prints as
 * "null".
 */
package app.server3;

import java.io.IOException;

public final class PrintFailureTask implements Runnable {
        public final IOException exception;

        public PrintFailureTask(IOException iOException) {

            this.exception = iOException;
        }
         @Override
        public final void run() {
            System.out.println(this.exception.getMessage());
        }
    }
