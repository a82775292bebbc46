/*
 * Shows the failure state for HtmlPageCallback: it prints the exception message, hides the loading
 * spinner and makes homeTextLayout visible, and since it is posted through runOnUiThread these
 * view calls run on the UI thread.
 */
package app.home.ui3;

import android.view.View;
import java.io.IOException;

public final class ErrorDisplayRunnable implements Runnable {
   public final HtmlPageCallback parser;
   public final IOException exception;

   public ErrorDisplayRunnable(HtmlPageCallback parser, IOException exception) {
      this.parser = parser;
      this.exception = exception;
   }

   @Override
   public final void run() {
      System.out.println(this.exception.getMessage());
      this.parser.fragment.loadingSpinner.setVisibility(View.GONE);
      this.parser.fragment.homeTextLayout.setVisibility(View.VISIBLE);
   }
}
