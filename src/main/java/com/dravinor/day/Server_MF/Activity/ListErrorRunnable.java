package com.dravinor.day.Server_MF.Activity;

import android.view.View;

import java.io.IOException;

/**
 * Runs on the UI thread once retries are used up or the answer is an error; it logs the message,
 * hides both progress bars, as ShowListRunnable does, and lets the next scroll ask for the failed
 * page again.
 */
final class ListErrorRunnable implements Runnable {
    private final ListResponseCallback callback;
    private final IOException exception;

    ListErrorRunnable(ListResponseCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        System.out.println(exception.getMessage());
        callback.activity.progressBar.setVisibility(View.GONE);
        callback.activity.loadMoreProgressBar.setVisibility(View.GONE);
        if (callback.activity.isLoading) {
            callback.activity.isLoading = false;
            callback.activity.page--;
        }
    }
}
