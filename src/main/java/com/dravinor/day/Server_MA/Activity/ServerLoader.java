package com.dravinor.day.Server_MA.Activity;

import okhttp3.Callback;

/**
 * The answer to Server_Activity_MA.fetchVideoSources' request (the activity's anonymous callback
 * extends it): the runnables it posts (StartTaskRunnable, LoadUrlRunnable, HideProgressBarRunnable,
 * SetupLayoutRunnable, ToastErrorRunnable) reach the activity through it.
 */
public abstract class ServerLoader implements Callback {
    public final Server_Activity_MA activity;

    public ServerLoader(Server_Activity_MA activity) {
        this.activity = activity;
    }
}
