/*
 * Starts a new LoadServersTask on the activity that a ServerFailureTask holds. Each run builds a
 * fresh task, since one AsyncTask instance can execute only once.
 */
package com.dravinor.day.Server_CR.Activity;

import app.anime.info.ServerFailureTask;

public final class StartServerLoadRunnable implements Runnable {
    public final ServerFailureTask host;
    @Override
    public final void run() {
        host.activity.new LoadServersTask().execute(new Void[0]);
    }

    public StartServerLoadRunnable(ServerFailureTask serverFailureTask) {
        this.host = serverFailureTask;
    }
}
