/*
 * Starts a new LoadServersTask on the activity held by the given ServerListCallback. An AsyncTask
 * runs only once, so each run creates a fresh task.
 */
package com.dravinor.day.Server_BM.Activity;

import app.anime.loader4.ServerListCallback;

public final class StartServerTask implements Runnable {
    public final ServerListCallback parent;

    public StartServerTask(ServerListCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        this.parent.activity.new LoadServersTask().execute(new Void[0]);
    }
}
