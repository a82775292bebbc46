/*
 * Runs on the UI thread for an ItemListCallback failure: it logs the exception message and hides
 * the progress bar, leaving every other view as it was.
 */
package app.anime.loader4;

import android.view.View;
import java.io.IOException;

public final class ServerDetailErrorRunnable implements Runnable {
  public final ItemListCallback callback;
  
  public final IOException exception;
  
  public ServerDetailErrorRunnable(ItemListCallback callback, IOException exception) {
    this.callback = callback;
    this.exception = exception;
  }
  
  @Override
  public final void run() {
    System.out.println(this.exception.getMessage());
    this.callback.activity.progressBar.setVisibility(View.GONE);
  }
}
