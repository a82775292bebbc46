/*
 * Handles a LoadServerTask failure. It prints the exception message, hides the activity's progress
 * bar and shows a long toast with a decoded message. Because it touches views, it has to run on
 * the main thread.
 */
package com.dravinor.day.Server_EG.Activity;

import android.view.View;
import android.widget.Toast;

import crypto.StringDecoder;

public final class ServerToastRunnable implements Runnable {
    public final Server_Activity_MK.LoadServerTask owner;
    public final Exception error;
    public ServerToastRunnable(Server_Activity_MK.LoadServerTask o, Exception e) { this.owner = o; this.error = e; }
    @Override
    public final void run() {
        System.out.println(error.getMessage());
        owner.activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(owner.activity,
                        StringDecoder.decode(8837082534445479806L),
                Toast.LENGTH_LONG)
                .show();
    }
}
