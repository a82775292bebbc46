/*
 * Runnable that ServerLinkCallback posts to the UI thread when its request fails; it reaches the
 * activity through that callback's LinkCallback and hides its progress bar.
 */
package com.dravinor.day.Server_PM.Activity;

import android.view.View;

public class HideLoaderAfterFailRunnable implements Runnable {
    public final ServerLinkCallback serverLinkCallback;

    public HideLoaderAfterFailRunnable(ServerLinkCallback serverLinkCallback) {
        this.serverLinkCallback = serverLinkCallback;
    }

    @Override
    public void run() {
        serverLinkCallback.linkCallback.activity.progressBar.setVisibility(View.GONE);
    }
}
