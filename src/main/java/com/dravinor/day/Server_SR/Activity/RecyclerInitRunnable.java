/*
 * Puts a DisplayUtils layout manager and a new ServerAdapter over items on the recycler view of a
 * HideProgressTask's activity. It hides the progress view only when items is not empty.
 */
package com.dravinor.day.Server_SR.Activity;

import android.view.View;
import app.episodes.ServerAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import util.DisplayUtils;

public final class RecyclerInitRunnable implements Runnable {

    public final HideProgressTask owner;

    public RecyclerInitRunnable(HideProgressTask hideProgressTask) {
        this.owner = hideProgressTask;
    }

    @Override
    public final void run() {


        final LinearLayoutManager createLayoutManager = DisplayUtils.createLayoutManager(this.owner.activity.recyclerView, true, 1);
        Server_Activity_SR server_activity_sr = this.owner.activity;
        server_activity_sr.recyclerView.setLayoutManager(createLayoutManager);
        Server_Activity_SR server_activity_sr2 = this.owner.activity;

        HideProgressTask currentHideProgressTaskOwner = this.owner;
        server_activity_sr2.adapter = new ServerAdapter(currentHideProgressTaskOwner.activity, currentHideProgressTaskOwner.activity.items);
        this.owner.activity.recyclerView.setAdapter(this.owner.activity.adapter);
        // With an empty list the progress view stays visible. HideLoadingRunnable, in contrast,
        // hides it without checking.
        if (!this.owner.activity.items.isEmpty()) {
            this.owner.activity.progressView.setVisibility(View.GONE);
        }

    }
}
