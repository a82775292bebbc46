/*
 * Reports a failed load when run. It prints the IOException message, hides the activity's progress
 * bar and shows a long toast with a decoded message. The exception is carried from where the
 * runnable is created to the run call.
 */
package com.dravinor.day.Server_MA.Activity;

import android.view.View;
import android.widget.Toast;

import crypto.StringDecoder;

import java.io.IOException;

public final class ToastErrorRunnable implements Runnable {

    public final ServerLoader owner;
    public final IOException exception;

    public ToastErrorRunnable(ServerLoader owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public final void run() {

        System.out.println(exception.getMessage());

        ServerLoader parent = owner;
        parent.activity.progressBar.setVisibility(View.GONE);

        Toast.makeText(parent.activity,
                        StringDecoder.decode(8836706729102047102L),
                        Toast.LENGTH_LONG)
                .show();
    }
}
