/*
 * Runs on the UI thread once the last episode page has arrived. It hides the progress bar,
 * attaches the activity's layout manager and a new EpisodeAdapter over the accumulated episodes,
 * and shows the empty text only when no episode was parsed.
 */
package com.dravinor.day.Server_YA.Activity;

import android.view.View;

import app.list.EpisodeAdapter;

public final class EpisodeUiUpdater implements Runnable {

     public final EpisodeResponseListener listener ;

     public EpisodeUiUpdater(EpisodeResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.task.activity.progressBar.setVisibility(View.GONE);
        listener.task.activity.recyclerView.setHasFixedSize(true);
        listener.task.activity.recyclerView.setLayoutManager(listener.task.activity.layoutManager);
        // A fresh adapter is built over the full episodes list each time this runs.
        listener.task.activity.adapter = new EpisodeAdapter(listener.task.activity, listener.task.activity.episodes);
        listener.task.activity.recyclerView.setAdapter(listener.task.activity.adapter);
        if (!listener.task.activity.episodes.isEmpty()) {
            listener.task.activity.emptyText.setVisibility(View.GONE);
        } else {
            listener.task.activity.emptyText.setVisibility(View.VISIBLE);
        }
    }
}
