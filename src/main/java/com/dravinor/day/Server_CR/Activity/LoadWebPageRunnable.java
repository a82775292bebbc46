/*
 * Loads embedBase plus a suffix fixed at construction into the activity's WebView. LoadServersTask
 * posts it with the group that an iframe pattern captured.
 */
package com.dravinor.day.Server_CR.Activity;

public final class LoadWebPageRunnable implements Runnable {
    public final Server_Activity_CR.LoadServersTask task;
    public final String suffix;
    @Override
    public final void run() {
        Server_Activity_CR.loadWebPage(task.activity, task.activity.embedBase + suffix);
    }

    public LoadWebPageRunnable(Server_Activity_CR.LoadServersTask loadServersTask, String str) {
        this.task = loadServersTask;
        this.suffix = str;
    }
}
