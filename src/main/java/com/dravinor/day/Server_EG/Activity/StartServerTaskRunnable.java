/*
 * Starts a new ListLoadTask on the given ServerExtraCallback's activity each time it runs, because
 * an AsyncTask instance executes only once.
 */
package com.dravinor.day.Server_EG.Activity;

import app.scrape.ServerExtraCallback;

public final class StartServerTaskRunnable implements Runnable {
    public final ServerExtraCallback owner;
    public StartServerTaskRunnable(ServerExtraCallback o) { this.owner = o; }
    @Override
    public final void run() { owner.activity.new ListLoadTask().execute(new Void[0]); }
}
