package com.dravinor.day.Server_TO.Activity;

import app.anime.loader.ServerListCallback;

/**
 * Starts a new ServerLinkTask for the stored URL on each run, because an AsyncTask instance can
 * execute only once.
 */
public final class AsyncUrlStarter implements Runnable {
   public final ServerListCallback owner;
   public final String url;

   public AsyncUrlStarter(ServerListCallback owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   @Override
   public final void run() {
      this.owner.activity.new ServerLinkTask().execute(new String[]{this.url});
   }
}
