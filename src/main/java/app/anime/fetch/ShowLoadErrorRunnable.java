/*
 * Final step of a failed episode load: on the UI thread it prints the error's message, hides the
 * progress bar and shows emptyContainer in place of the lists.
 */
package app.anime.fetch;

import android.view.View;
import com.dravinor.day.Server_PM.Activity.Episeod_Activity_PM;

import java.io.IOException;

public final class ShowLoadErrorRunnable implements Runnable {
   public final EpisodeCallback callback;
   public final IOException error;

   public ShowLoadErrorRunnable(EpisodeCallback callback, IOException error) {
      this.callback = callback;
      this.error = error;
   }

   @Override
   public void run() {
      // For the bare IOException created on an unsuccessful reply, getMessage is null, so the line
      // printed is just null.
      System.out.println(this.error.getMessage());
      Episeod_Activity_PM activity = this.callback.activity;
      activity.progressBar.setVisibility(View.GONE);
      activity.emptyContainer.setVisibility(View.VISIBLE);
   }
}
