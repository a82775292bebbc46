/*
 * Starts the callback activity's StoryLoadTask, then its EpisodeCountTask. AsyncTask.execute needs
 * the main thread, so run this there.
 */
package com.dravinor.day.Server_KM.Activity;

import app.info.InfoTitleCallback;

public final class ExecuteTasksRunnable implements Runnable {
    public final InfoTitleCallback owner;

    public ExecuteTasksRunnable(InfoTitleCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        InfoTitleCallback callback = this.owner;
        callback.activity.new StoryLoadTask().execute();
        callback.activity.new EpisodeCountTask().execute();
    }
}
