/*
 * Handles a ListLoadTask failure. It prints the exception message, hides the activity's progress
 * bar and shows a long toast with a decoded message. Because it touches views, it has to run on
 * the main thread.
 */
package com.dravinor.day.Server_EG.Activity;

import android.view.View;
import android.widget.Toast;

import crypto.StringDecoder;

public final class ServerErrorRunnable implements Runnable {
    public final Server_Activity_MK.ListLoadTask owner;
    public final Exception error;
    public ServerErrorRunnable(Server_Activity_MK.ListLoadTask o, Exception e) { this.owner = o; this.error = e; }
    @Override
    public final void run() {
        System.out.println(error.getMessage());
        owner.activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(owner.activity,
                        StringDecoder.decode(8837083062726457214L),
                Toast.LENGTH_LONG)
                .show();
    }
}
