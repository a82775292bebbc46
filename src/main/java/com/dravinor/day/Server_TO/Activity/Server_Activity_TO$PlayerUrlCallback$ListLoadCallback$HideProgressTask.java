package com.dravinor.day.Server_TO.Activity;

/**
 * Hides the progress bar (8 is View.GONE) through runOnUiThread, so the view is changed on the UI
 * thread.
 */
public final class Server_Activity_TO$PlayerUrlCallback$ListLoadCallback$HideProgressTask implements Runnable {
   public final Server_Activity_TO$PlayerUrlCallback$ListLoadCallback outer;

   public Server_Activity_TO$PlayerUrlCallback$ListLoadCallback$HideProgressTask(Server_Activity_TO$PlayerUrlCallback$ListLoadCallback listLoadCallback) {
      this.outer = listLoadCallback;
   }

   @Override
   public final void run() {
      this.outer.outer.activity.progressBar.setVisibility(8);
   }
}
