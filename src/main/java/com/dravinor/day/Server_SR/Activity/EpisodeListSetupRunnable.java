/*
 * Prepares the recycler view of an EpisodeFetchTask's activity with a fixed size, a vertical
 * non-reversed LinearLayoutManager and a new ServerAdapter over items. It refreshes the adapter
 * and then hides the progress view.
 */
package com.dravinor.day.Server_SR.Activity;

import android.view.View;
import app.episodes.ServerAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class EpisodeListSetupRunnable implements Runnable {

    public final EpisodeFetchTask owner;

    public EpisodeListSetupRunnable(EpisodeFetchTask episodeFetchTask) {
        this.owner = episodeFetchTask;
    }

    @Override
    public final void run() {
        final EpisodeFetchTask episodeFetchTask = this.owner;
        episodeFetchTask.activity.recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(episodeFetchTask.activity, LinearLayoutManager.VERTICAL, false);
        episodeFetchTask.activity.recyclerView.setLayoutManager(linearLayoutManager);
        episodeFetchTask.activity.adapter = new ServerAdapter(episodeFetchTask.activity, episodeFetchTask.activity.items);
        episodeFetchTask.activity.recyclerView.setAdapter(episodeFetchTask.activity.adapter);
        // refresh runs after setAdapter, on the adapter that was just installed.
        episodeFetchTask.activity.adapter.refresh();
        episodeFetchTask.activity.items.isEmpty();
        // Hidden even when items is empty. VideoListSetupRunnable, in contrast, keeps the progress
        // view when items is empty.
        episodeFetchTask.activity.progressView.setVisibility(View.GONE);
    }
}
