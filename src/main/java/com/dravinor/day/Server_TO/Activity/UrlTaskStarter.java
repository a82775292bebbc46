/*
 * Runnable that starts a CookieFetchTask for one URL on the ResolveLinkTask's activity.
 */
package com.dravinor.day.Server_TO.Activity;

public final class UrlTaskStarter implements Runnable {
   public final Server_Activity_TO.ResolveLinkTask owner;
   public final String url;

   public UrlTaskStarter(Server_Activity_TO.ResolveLinkTask owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   @Override
   public final void run() {
      // Each run creates a new task, and the url is its only argument.
      this.owner.activity.new CookieFetchTask().execute(new String[]{this.url});
   }
}
