/*
 * Prints an IOException's message to standard output when run; SecondaryHtmlPageCallback posts it
 * once its retries are used up.
 */
package app.home.ui3;

import java.io.IOException;

public final class PrintExceptionRunnable implements Runnable {
   public final IOException exception;

   public PrintExceptionRunnable(IOException exception) {
      this.exception = exception;
   }

   @Override
   public final void run() {
      System.out.println(this.exception.getMessage());
   }
}
