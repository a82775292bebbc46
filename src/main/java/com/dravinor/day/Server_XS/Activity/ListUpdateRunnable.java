/*
 * Applies one fetched batch to List_Activity_XS. It hides both loading views, moves filteredItems
 * into the list, and adds one to pageSize, which counts runs. The first run attaches the grid and
 * a new EpisodeAdapter2; later runs append to that adapter's data and update the paging flags.
 * filteredItems is cleared at the end of every run, so each batch is applied once.
 */
package com.dravinor.day.Server_XS.Activity;

import android.view.View;

import app.episode.EpisodeAdapter2;

import app.model.Anime;

import java.util.ArrayList;

public final class ListUpdateRunnable implements Runnable{
    public final ListLoadCallback owner;

    public ListUpdateRunnable(ListLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final ListLoadCallback callback = this.owner;
        callback.activity.progressBar.setVisibility(View.GONE);
        callback.activity.progressView.setVisibility(View.GONE);
        List_Activity_XS listActivity = callback.activity;
        int pageSize = listActivity.pageSize;
        // pageSize rises by one at the end of every run, so 1 means the first run. The first run
        // moves the page into items, creates the adapter and attaches the grid, and later runs
        // append.
        if (pageSize == 1) {
            listActivity.items.addAll(listActivity.filteredItems);
            listActivity.adapter = new EpisodeAdapter2(listActivity, listActivity.items);
            listActivity.recyclerView.setLayoutManager(listActivity.gridLayoutManager);
            listActivity.recyclerView.setAdapter(listActivity.adapter);
        } else {
            // On a later run with page still 1, nothing is appended, and the clear below drops the
            // batch; e.g. pageSize 2 and page 1 show no new items.
            if (listActivity.page != 1) {
                EpisodeAdapter2 adapter = listActivity.adapter;
                ArrayList<Anime> filteredItems = listActivity.filteredItems;
                adapter.dataItems.addAll(filteredItems);
                adapter.refresh();
            }
            List_Activity_XS listActivity2 = callback.activity;
            // Reaching the limit sets loading; e.g. page 5 with pageLimit 5 sets it, and page 4
            // leaves it unchanged.
            if (listActivity2.page >= listActivity2.pageLimit) {
                listActivity2.loading = true;
            }
            // loadingMore is reset on every later run, whether or not items were appended.
            listActivity2.loadingMore = false;
        }
        listActivity.filteredItems.clear();
        callback.activity.pageSize += 1;
    }
}
