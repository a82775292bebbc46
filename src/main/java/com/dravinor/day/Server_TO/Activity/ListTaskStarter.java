package com.dravinor.day.Server_TO.Activity;

/**
 * Starts a new FetchPageTask on each run, because an AsyncTask runs only once.
 */
public final class ListTaskStarter implements Runnable {
   public final Server_Activity_TO.ResolveLinkTask owner;

   public ListTaskStarter(Server_Activity_TO.ResolveLinkTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.activity.new PageScrapeTask().execute(new Void[0]);
   }
}
