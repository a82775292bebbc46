package com.dravinor.day.Server_PM.Activity;

/**
 * Starts a fresh VideoPageTask, because an AsyncTask instance can execute only once.
 */
public final class StartTaskRunnable implements Runnable {
    public final Server_Activity_PM.ServerListTask owner;

    public StartTaskRunnable(Server_Activity_PM.ServerListTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Server_Activity_PM.VideoPageTask task = this.owner.activity.new VideoPageTask();
        task.execute();
    }
}
