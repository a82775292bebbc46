package com.dravinor.day.Server_HD.Activity;

import android.view.View;

import app.anime.episodes.ServerAdapter;

import util.DisplayUtils;

/**
 * Builds the server list UI from the activity's serverList. It touches views, so it must run on
 * the main thread.
 */
public final class HdListSetup implements Runnable {
    public final Server_Activity_HD.ServerResponseHandler owner;

    public HdListSetup(Server_Activity_HD.ServerResponseHandler handler) {
        this.owner = handler;
    }

    @Override
    public final void run() {
        Server_Activity_HD.ServerResponseHandler handler = this.owner;
        handler.activity.serverRecyclerView.setLayoutManager(DisplayUtils.createLayoutManager(handler.activity.serverRecyclerView, true, 1));
        Server_Activity_HD hdServerActivity = this.owner.activity;
        hdServerActivity.serverAdapter = new ServerAdapter(hdServerActivity, hdServerActivity.serverList);
        this.owner.activity.serverRecyclerView.setAdapter(this.owner.activity.serverAdapter);
        // Hidden only once the adapter is attached.
        this.owner.activity.loadingView.setVisibility(View.GONE);
    }
}
