/*
 * Runnable that starts a new ResolveLinkTask, with no arguments, on the activity held by the given
 * callback.
 */
package com.dravinor.day.Server_TO.Activity;

import app.anime.loader.ServerDetailsCallback;

public final class AsyncTaskStarter implements Runnable {
   public final ServerDetailsCallback task;

   public AsyncTaskStarter(ServerDetailsCallback task) {
      this.task = task;
   }

   @Override
   public final void run() {
      // Each run builds a fresh task, because an AsyncTask instance can execute only once.
      this.task.activity.new ResolveLinkTask().execute(new Void[0]);
   }
}
