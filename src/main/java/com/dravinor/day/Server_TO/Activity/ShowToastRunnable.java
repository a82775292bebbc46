package com.dravinor.day.Server_TO.Activity;

import android.view.View;
import android.widget.Toast;

import crypto.StringDecoder;

/**
 * Hides the progress bar and shows a long toast. It changes views, so it
 * runs on the UI thread.
 */
public final class ShowToastRunnable implements Runnable {
   public final Server_Activity_TO.ResolveLinkTask owner;

   public ShowToastRunnable(Server_Activity_TO.ResolveLinkTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      Server_Activity_TO.ResolveLinkTask owner = this.owner;
      owner.activity.progressView.setVisibility(View.GONE);
      Toast.makeText(owner.activity, StringDecoder.decode(8836445749709272958L), Toast.LENGTH_LONG).show();
   }
}
