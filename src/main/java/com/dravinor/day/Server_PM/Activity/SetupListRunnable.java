/*
 * Installs, on the activity of a ServerListTask, a linear layout manager and a new ServerAdapter
 * over the activity's videoItems. Unlike InitAdapterRunnable, it adds no item and leaves the
 * progress bar as it is. It touches views, so it must run on the main thread.
 */
package com.dravinor.day.Server_PM.Activity;

import util.DisplayUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter3.ServerAdapter;

public final class SetupListRunnable implements Runnable {
    public final Server_Activity_PM.ServerListTask owner;

    public SetupListRunnable(Server_Activity_PM.ServerListTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final Server_Activity_PM.ServerListTask task = this.owner;
        LinearLayoutManager layoutManager = DisplayUtils.newLinearLayoutManager(task.activity.recyclerView, true, 1);
        task.activity.recyclerView.setLayoutManager(layoutManager);
        task.activity.adapter = new ServerAdapter(task.activity, task.activity.videoItems);
        task.activity.recyclerView.setAdapter(task.activity.adapter);
    }
}
