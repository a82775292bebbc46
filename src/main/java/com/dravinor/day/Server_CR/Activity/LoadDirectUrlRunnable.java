/*
 * Loads embedBase plus the activity's directUrl into the WebView on the UI thread. directUrl is
 * read when run executes, so a later row that reassigns it first wins.
 */
package com.dravinor.day.Server_CR.Activity;

public final class LoadDirectUrlRunnable implements Runnable {
    public final Server_Activity_CR.LoadServersTask task;
    @Override
    public final void run() {
        Server_Activity_CR activity = task.activity;
        Server_Activity_CR.loadWebPage(activity, activity.embedBase + task.activity.directUrl);
    }

    public LoadDirectUrlRunnable(Server_Activity_CR.LoadServersTask loadServersTask) {
        this.task = loadServersTask;
    }
}
