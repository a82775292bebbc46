/*
 * Ends the loading state after ServerMaRangeCallback gives up. It prints the last failure's
 * message, hides progressBar and tells the user through a toast whose text is decoded at run time.
 */
package app.anime.loader2;

import android.view.View;
import android.widget.Toast;

import crypto.StringDecoder;

import java.io.IOException;

public final class ShowToastErrorRunnable implements Runnable {
   public final ServerMaRangeCallback callback;
   public final IOException error;

   public ShowToastErrorRunnable(ServerMaRangeCallback callback, IOException error) {
      this.callback = callback;
      this.error = error;
   }

   /**
    * Runs on the UI thread once range retries are exhausted. The toast uses
    * duration 1, Toast.LENGTH_LONG.
    */
   @Override
   public final void run() {
      System.out.println(this.error.getMessage());
      this.callback.activity.progressBar.setVisibility(View.GONE);
      Toast.makeText(this.callback.activity, StringDecoder.decode(8836707476426356606L), Toast.LENGTH_LONG).show();
   }
}
