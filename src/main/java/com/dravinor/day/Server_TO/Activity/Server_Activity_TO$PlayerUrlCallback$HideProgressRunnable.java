package com.dravinor.day.Server_TO.Activity;

/**
 * Hides the progress bar (View.GONE) on the UI thread after the first PlayerUrlCallback request
 * fails.
 */
public final class Server_Activity_TO$PlayerUrlCallback$HideProgressRunnable implements Runnable {
   public final Server_Activity_TO$PlayerUrlCallback outer;

   public Server_Activity_TO$PlayerUrlCallback$HideProgressRunnable(Server_Activity_TO$PlayerUrlCallback playerUrlCallback) {
      this.outer = playerUrlCallback;
   }

   @Override
   public final void run() {
      this.outer.activity.progressBar.setVisibility(8);
   }
}
