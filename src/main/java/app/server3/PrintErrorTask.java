/*
 * Prints the message of the IOException it holds to standard output; a null message prints as
 * "null".
 */
package app.server3;

import java.io.IOException;

public final  class PrintErrorTask implements Runnable {
        public final IOException exception;

        public PrintErrorTask(IOException iOException) {
            this.exception = iOException;
        }
         @Override
        public final void run() {
            System.out.println(this.exception.getMessage());
        }
    }
