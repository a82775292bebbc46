/*
 * Runs on the UI thread after EpisodeCallback has used up its resends: it logs the failure
 * message, hides the progress bar and shows the home layout again.
 */
package app.anime.loader4;

import android.view.View;
import java.io.IOException;

public final class EpisodeErrorRunnable implements Runnable {
  public final EpisodeCallback callback;
  
  public final IOException exception;
  
  public EpisodeErrorRunnable(EpisodeCallback callback, IOException exception) {
    this.callback = callback;
    this.exception = exception;
  }
  
  @Override
  public final void run() {
    System.out.println(this.exception.getMessage());
    this.callback.activity.progressBar.setVisibility(View.GONE);
    this.callback.activity.homeLayout.setVisibility(View.VISIBLE);
  }
}
