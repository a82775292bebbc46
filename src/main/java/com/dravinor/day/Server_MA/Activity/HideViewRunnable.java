/*
 * When run, hides the activity's progress bar, reaching the activity through the AdapterCallback
 * and then its ServerCallback.
 */
package com.dravinor.day.Server_MA.Activity;

import android.view.View;

public final class HideViewRunnable implements Runnable {

    public final AdapterCallback owner;

    public HideViewRunnable(AdapterCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.activity.progressBar.setVisibility(View.GONE);
    }
}
