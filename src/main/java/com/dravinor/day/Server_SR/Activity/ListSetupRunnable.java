/*
 * Prepares the recycler view of a ListFetchTask's activity with a fixed size, a vertical
 * non-reversed LinearLayoutManager and a new ServerAdapter over items. It refreshes the adapter
 * and then hides the progress view.
 */
package com.dravinor.day.Server_SR.Activity;

import android.view.View;
import app.episodes.ServerAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ListSetupRunnable implements Runnable {

    public final ListFetchTask owner;

    public ListSetupRunnable(ListFetchTask listFetchTask) {
        this.owner = listFetchTask;
    }

    @Override
    public final void run() {
        final ListFetchTask listFetchTask = this.owner;
        listFetchTask.activity.recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(listFetchTask.activity, LinearLayoutManager.VERTICAL, false);
        listFetchTask.activity.recyclerView.setLayoutManager(linearLayoutManager);
        listFetchTask.activity.adapter = new ServerAdapter(listFetchTask.activity, listFetchTask.activity.items);
        listFetchTask.activity.recyclerView.setAdapter(listFetchTask.activity.adapter);
        listFetchTask.activity.adapter.refresh();
        // Hidden without checking items, so an empty result also clears the progress view and
        // leaves an empty list.
        listFetchTask.activity.progressView.setVisibility(View.GONE);
    }
}
