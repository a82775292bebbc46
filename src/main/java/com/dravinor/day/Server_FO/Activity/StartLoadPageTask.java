package com.dravinor.day.Server_FO.Activity;

import app.info2.ServerActivityCallback;

/**
 * Starts {@link Server_Activity_FO.LoadPageTask} on the activity held by the callback.
 */
public final class StartLoadPageTask implements Runnable {
    public final ServerActivityCallback task;


    public StartLoadPageTask(ServerActivityCallback task) {

        this.task = task;
    }


    @Override
    public final void run() {

        // A new LoadPageTask is made on every run, because an AsyncTask instance can execute only
        // once.
        task.activity.new LoadPageTask().execute(new Void[0]);
    }
}
