/*
 * Hides the Server_Activity_ZD progress bar, reached through ListLoadCallback and its
 * PageCallback. ListLoadCallback.onError posts it to the UI thread.
 */
package com.dravinor.day.Server_ZD.Activity;

import android.view.View;

public final class HideProgressRunnable implements Runnable {

    public final ListLoadCallback owner;

    public HideProgressRunnable(ListLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.owner.owner.progressBar.setVisibility(View.GONE);
    }

}
