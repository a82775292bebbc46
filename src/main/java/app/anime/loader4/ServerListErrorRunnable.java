/*
 * Posted by ServerCallback once its resends are used up; it logs the exception message and hides
 * the progress bar without showing any other view.
 */
package app.anime.loader4;

import android.view.View;
import java.io.IOException;

public final class ServerListErrorRunnable implements Runnable {
  public final ServerCallback callback;
  
  public final IOException exception;
  
  public ServerListErrorRunnable(ServerCallback callback, IOException exception) {
    this.callback = callback;
    this.exception = exception;
  }
  
  @Override
  public final void run() {
    System.out.println(this.exception.getMessage());
    this.callback.activity.progressBar.setVisibility(View.GONE);
  }
}
