/*
 * Wires up the server list of a Server_Activity_HD once its items exist: run() gives the
 * activity's RecyclerView a layout manager, wraps activity.items in a ServerAdapter, attaches it
 * and hides the progress bar. Because it touches views, it must run on the main thread.
 */
package com.dravinor.day.Server_HD.Activity;

import android.view.View;

import app.anime.episodes.ServerAdapter;

import util.DisplayUtils;

public final class HdListSetup implements Runnable {
    public final app.server3.ServerResponseHandler owner;

    public HdListSetup(app.server3.ServerResponseHandler handler) {
        this.owner = handler;
    }

    @Override
    public final void run() {
        app.server3.ServerResponseHandler handler = this.owner;
        handler.activity.recyclerView.setLayoutManager(DisplayUtils.createLayoutManager(handler.activity.recyclerView, true, 1));
        Server_Activity_HD hdServerActivity = this.owner.activity;
        hdServerActivity.adapter = new ServerAdapter(hdServerActivity, hdServerActivity.items);
        this.owner.activity.recyclerView.setAdapter(this.owner.activity.adapter);
        this.owner.activity.progressBar.setVisibility(View.GONE);
    }
}
