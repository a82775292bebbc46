package com.dravinor.day.Server_MA.Activity;

import android.view.View;

/**
 * Hides the activity's progress bar. It is posted from the onResult of ServerCallback,
 * PageLinkCallback and FinalLinkCallback so the change runs on the main thread.
 */
public final class HideProgressRunnable implements Runnable {

    public final ServerCallback owner;

    public HideProgressRunnable(ServerCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.progressBar.setVisibility(View.GONE);
    }
}
