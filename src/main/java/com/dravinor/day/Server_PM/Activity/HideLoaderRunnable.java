/*
 * Runnable that LinkCallback posts to the UI thread to hide the activity's progress bar when its
 * request fails or a matched address is malformed.
 */
package com.dravinor.day.Server_PM.Activity;

import android.view.View;

public class HideLoaderRunnable implements Runnable {
    public final LinkCallback linkCallback;

    public HideLoaderRunnable(LinkCallback linkCallback) {
        this.linkCallback = linkCallback;
    }

    @Override
    public void run() {
        linkCallback.activity.progressBar.setVisibility(View.GONE);
    }
}
