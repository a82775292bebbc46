package com.dravinor.day.Server_FO.Activity;

import app.home6.AnimeListAdapter;

import android.view.View;

/**
 * Runs on the UI thread after each handled list response.
 */
public final class ShowResultsTask implements Runnable {
    public final List_Activity_FO activity;

    public ShowResultsTask(List_Activity_FO a) {
        activity = a;
    }

    @Override
    public final void run() {
        activity.progressBar.setVisibility(View.GONE);
        activity.loadingView.setVisibility(View.GONE);
        // The first response moves pendingItems into items and attaches an adapter over items with
        // the grid layout. Later ones append pendingItems, set lastPageReached at maxPages and
        // clear loading.
        if (activity.requestOffset == 1) {
            activity.items.addAll(activity.pendingItems);
            activity.adapter = new AnimeListAdapter(activity, activity.items);
            activity.recyclerView.setLayoutManager(activity.layoutManager);
            activity.recyclerView.setAdapter(activity.adapter);
        } else {
            if (activity.page != 1) {
                activity.adapter.items.addAll(activity.pendingItems);
                activity.adapter.notifyDataSetChanged();
            }
            if (activity.page >= activity.maxPages) {
                activity.lastPageReached = true;
            }
            activity.loading = false;
        }
        activity.pendingItems.clear();
        // Advances on every run, so the adapter is created only once.
        activity.requestOffset++;
    }
}
