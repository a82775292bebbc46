/*
 * Hides the server activity's progress bar; ServerPageCallback posts it to the UI thread when its
 * request fails or a matched link cannot be parsed.
 */
package com.dravinor.day.Server_XS.Activity;

import android.view.View;

public final class HideLoadingOnFailRunnable implements Runnable {

    public final ServerPageCallback pageCallback;

    public HideLoadingOnFailRunnable(ServerPageCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

    @Override
    public final void run() {
        Server_Activity_XS serverActivity = this.pageCallback.server;
        serverActivity.progressBar.setVisibility(View.GONE);
    }
}
