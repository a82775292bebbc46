/*
 * Starts a fresh MovieInfoTask on the activity held by the InfoRetryCallback. A new instance is
 * needed because an AsyncTask runs only once.
 */
package com.dravinor.day.Server_EG.Activity;

import app.scrape.InfoRetryCallback;

public final class StartLoadTaskRunnable implements Runnable {
    public final InfoRetryCallback activity;
    public StartLoadTaskRunnable(InfoRetryCallback a) {
        this.activity = a;
    }
    @Override
    public final void run() {
        activity.activity.new MovieInfoTask().execute(new Void[0]);
    }
}
