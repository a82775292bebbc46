/*
 * Starts a new BackgroundTask of the activity held by the given DetailPageCallback, passing it no
 * arguments, each time this runnable runs.
 */
package com.dravinor.day.Server_HD.Activity;

import app.server3.DetailPageCallback;

public final class AsyncTaskStarter implements Runnable {
   public final DetailPageCallback task;

   public AsyncTaskStarter(DetailPageCallback task) {
      this.task = task;
   }

   @Override
   public final void run() {
      Server_Activity_HD activity = this.task.activity;
      activity.new BackgroundTask().execute(new Void[0]);
   }
}
