package com.dravinor.day.Server_SR.Activity;

import android.view.View;

/**
 * Only hides the progress view. The list is left untouched.
 */
public final class HideLoadingRunnable implements Runnable {

    public final HideProgressTask owner;

    public HideLoadingRunnable(HideProgressTask hideProgressTask) {
        this.owner = hideProgressTask;
    }

    @Override
    public final void run() {
        owner.activity.progressView.setVisibility(View.GONE);
    }
}
