package app.anime.loader2;

import android.view.View;
import java.io.IOException;

public final class ShowErrorRunnable implements Runnable {
   public final EpisodeListCallback callback;
   public final IOException error;

   public ShowErrorRunnable(EpisodeListCallback callback, IOException error) {
      this.callback = callback;
      this.error = error;
   }

   /**
    * Runs on the UI thread once retries are exhausted. It hides the progress bar and shows
    * the episode layout.
    */
   @Override
   public final void run() {
      System.out.println(this.error.getMessage());
      this.callback.activity.progressBar.setVisibility(View.GONE);
      this.callback.activity.relativeLayout.setVisibility(View.VISIBLE);
   }
}
