package com.dravinor.day.Server_TO.Activity;

/**
 * Starts a new FetchPageTask on each run, because an AsyncTask runs only once.
 */
public final class ListTaskStarter implements Runnable {
   public final Server_Activity_TO.ResolveLinkTask owner;
   public final String url;

   public ListTaskStarter(Server_Activity_TO.ResolveLinkTask owner) {
      this.owner = owner;
      // Copied here, right after the server loop set it, because the loop sets it again for a
      // later server before this runs.
      this.url = owner.activity.playerPageUrl;
   }

   @Override
   public final void run() {
      // Set again right before the task is created, because the task copies it then.
      this.owner.activity.playerPageUrl = this.url;
      this.owner.activity.new PageScrapeTask().execute(new Void[0]);
   }
}
