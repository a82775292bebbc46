package com.dravinor.day.Server_MF.Activity;

import android.view.View;

import o5.ItemListAdapter;

final class ShowListRunnable implements Runnable {
    private final ListResponseCallback callback;

    ShowListRunnable(ListResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.progressBar.setVisibility(View.GONE);
        callback.activity.loadMoreProgressBar.setVisibility(View.GONE);
        // The first result attaches the layout manager and the adapter over the items list; later
        // results only append and notify. Both take the page's items here, on the UI thread.
        if (callback.activity.load == 1) {
            callback.activity.items.addAll(callback.activity.newItems);
            callback.activity.adapter = new ItemListAdapter(callback.activity, callback.activity.items);
            callback.activity.recyclerView.setLayoutManager(callback.activity.layoutManager);
            callback.activity.recyclerView.setAdapter(callback.activity.adapter);
        } else {
            if (callback.activity.page != 1) {
                callback.activity.adapter.items.addAll(callback.activity.newItems);
                callback.activity.adapter.notifyDataSetChanged();
            }
            // Page 200 marks the end, at most 4000 items at 20 per page, so scrolling stops
            // requesting more.
            if (callback.activity.page >= callback.activity.pageLimit) {
                callback.activity.isLastPage = true;
            }
            callback.activity.isLoading = false;
        }
        callback.activity.newItems.clear();
        callback.activity.load++;
    }
}
