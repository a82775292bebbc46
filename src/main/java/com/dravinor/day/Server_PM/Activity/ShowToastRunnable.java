/*
 * Hides the progress bar of a ServerListTask's activity and shows a long toast with a fixed
 * StringDecoder message. Both steps touch the UI, so it must run on the main thread.
 */
package com.dravinor.day.Server_PM.Activity;

import android.view.View;
import android.widget.Toast;

import crypto.StringDecoder;

public final class ShowToastRunnable implements Runnable {
    public final Server_Activity_PM.ServerListTask owner;

    public ShowToastRunnable(Server_Activity_PM.ServerListTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        final Server_Activity_PM.ServerListTask task = this.owner;
        final Server_Activity_PM activity = task.activity;
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, StringDecoder.decode(8836613618506037118L), Toast.LENGTH_LONG).show();
    }
}
