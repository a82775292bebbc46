package com.dravinor.day.Server_MA.Activity;

public final class StartTaskRunnable implements Runnable {

    public final ServerLoader owner;
    public final String url;

    public StartTaskRunnable(ServerLoader owner) {
        this.owner = owner;
        // Copied here, right after the server loop set it, because the loop sets it again for a
        // later server before this runs.
        this.url = owner.activity.pendingVideoUrl;
    }

    @Override
    public final void run() {

        // A new FetchTask is created on every run, because an AsyncTask instance can execute only
        // once. The URL is set again right before, because the task copies it when created.
        owner.activity.pendingVideoUrl = url;
        owner.activity.new FetchVideoTask().execute(new Void[0]);
    }
}
