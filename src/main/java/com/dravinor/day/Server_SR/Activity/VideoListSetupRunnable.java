/*
 * Prepares the recycler view of a VideoFetchTask's activity with a fixed size, a vertical
 * non-reversed LinearLayoutManager and a new ServerAdapter over items. It refreshes the adapter
 * and hides the progress view only when items holds at least one entry.
 */
package com.dravinor.day.Server_SR.Activity;

import android.view.View;
import app.episodes.ServerAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class VideoListSetupRunnable implements Runnable {

    public final VideoFetchTask owner;

    public VideoListSetupRunnable(VideoFetchTask videoFetchTask) {
        this.owner = videoFetchTask;
    }

    @Override
    public final void run() {

        final VideoFetchTask videoFetchTask = this.owner;
        videoFetchTask.activity.recyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(videoFetchTask.activity, LinearLayoutManager.VERTICAL, false);
        videoFetchTask.activity.recyclerView.setLayoutManager(linearLayoutManager);
        videoFetchTask.activity.adapter = new ServerAdapter(videoFetchTask.activity, videoFetchTask.activity.items);
        videoFetchTask.activity.recyclerView.setAdapter(videoFetchTask.activity.adapter);
        videoFetchTask.activity.adapter.refresh();
        // With an empty list the progress view stays visible. EpisodeListSetupRunnable and
        // ListSetupRunnable hide it without checking.
        if (!videoFetchTask.activity.items.isEmpty()) {
            videoFetchTask.activity.progressView.setVisibility(View.GONE);
        }
    }
}
