/*
 * Hides the server activity's progress bar, reached through the page callback; EpisodeListCallback
 * posts it to the UI thread when the episode request fails.
 */
package com.dravinor.day.Server_XS.Activity;

import android.view.View;

public final class HideLoadingRunnable implements Runnable {

    public final EpisodeListCallback callback;

    public HideLoadingRunnable(EpisodeListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Server_Activity_XS serverActivity = this.callback.pageCallback.server;
        serverActivity.progressBar.setVisibility(View.GONE);
    }
}
