/*
 * When run, hides the progress bar of the activity that owns the given LoadServerTask.
 */
package com.dravinor.day.Server_EG.Activity;

import android.view.View;

public final class HideProgressRunnable implements Runnable {
    public final Server_Activity_MK.LoadServerTask owner;
    public HideProgressRunnable(Server_Activity_MK.LoadServerTask o) { this.owner = o; }
    @Override
    public final void run() { owner.activity.progressBar.setVisibility(View.GONE); }
}
