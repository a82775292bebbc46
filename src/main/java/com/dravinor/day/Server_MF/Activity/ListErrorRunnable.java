package com.dravinor.day.Server_MF.Activity;

import android.view.View;

import java.io.IOException;

/**
 * Runs on the UI thread once retries are used up; it only logs the message and hides the progress
 * bar.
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
    }
}
