package app.anime.fetch;

import android.view.View;

/**
 * Hides the progress bar. It touches views, so it runs on the UI thread only.
 */
public final class HideProgressRunnable implements Runnable {
   public final HtmlPageCallback holder;

   public HideProgressRunnable(HtmlPageCallback holder) {
      this.holder = holder;
   }

   @Override
   public void run() {
      this.holder.activity.progressBar.setVisibility(View.GONE);
   }
}
