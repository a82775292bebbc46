/*
 * When run, hides the progress bar of the activity held by a ServerLoader; it keeps no other
 * state.
 */
package com.dravinor.day.Server_MA.Activity;

import android.view.View;

public final class HideProgressBarRunnable implements Runnable {

    public final ServerLoader owner;

    public HideProgressBarRunnable(ServerLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.progressBar.setVisibility(View.GONE);
    }
}
