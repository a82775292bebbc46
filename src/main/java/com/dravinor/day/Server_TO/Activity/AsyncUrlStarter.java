/*
 * Runnable that starts a CookieFetchTask for one URL on the activity that the ServerLinkTask
 * holds.
 */
package com.dravinor.day.Server_TO.Activity;

import app.anime.loader.ServerLinkTask;

public final class AsyncUrlStarter implements Runnable {
   public final ServerLinkTask owner;
   public final String url;

   public AsyncUrlStarter(ServerLinkTask owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   @Override
   public final void run() {
      // The url goes in as the task's only String argument.
      this.owner.activity.new CookieFetchTask().execute(new String[]{this.url});
   }
}
