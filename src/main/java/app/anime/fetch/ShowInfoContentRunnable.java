/*
 * Swaps loadingView for homeEpsContainer on the UI thread, reaching the activity through the
 * InfoResponseCallback it holds.
 */
package app.anime.fetch;

import android.view.View;

public final class ShowInfoContentRunnable implements Runnable {
   public final InfoResponseCallback callback;

   public ShowInfoContentRunnable(InfoResponseCallback callback) {
      this.callback = callback;
   }

   @Override
   public void run() {
      this.callback.activity.loadingView.setVisibility(View.GONE);
      this.callback.activity.homeEpsContainer.setVisibility(View.VISIBLE);
   }
}
