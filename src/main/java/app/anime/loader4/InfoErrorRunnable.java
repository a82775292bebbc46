package app.anime.loader4;

import android.view.View;

/**
 * Posted by InfoDetailCallback after its retries are used up or its page cannot be read. It hides
 * the progress bar and shows the home layout again.
 */
public final class InfoErrorRunnable implements Runnable {
  public final InfoDetailCallback callback;
  
  public InfoErrorRunnable(InfoDetailCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public final void run() {
    this.callback.activity.progressBar.setVisibility(View.GONE);
    this.callback.activity.homeLayout.setVisibility(View.VISIBLE);
  }
}
