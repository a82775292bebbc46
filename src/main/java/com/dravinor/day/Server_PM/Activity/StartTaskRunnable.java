package com.dravinor.day.Server_PM.Activity;

/**
 * Starts a fresh ResolveUrlTask, because an AsyncTask instance can execute only once.
 */
public final class StartTaskRunnable implements Runnable {
    public final Server_Activity_PM.LinkProcessTask owner;

    public StartTaskRunnable(Server_Activity_PM.LinkProcessTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Server_Activity_PM.ResolveUrlTask task = this.owner.activity.new ResolveUrlTask();
        task.execute();
    }
}
