/*
 * Hides the progress bar of the activity behind a ServerListTask; it touches a view, so it must
 * run on the main thread.
 */
package com.dravinor.day.Server_PM.Activity;

import android.view.View;

public final class HideProgressRunnable implements Runnable {
    public final Server_Activity_PM.ServerListTask owner;

    public HideProgressRunnable(Server_Activity_PM.ServerListTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.activity.progressBar.setVisibility(View.GONE);
    }
}
