/*
 * Reports a ServerRequestCallback request that failed after its retries. It prints the IOException
 * message, hides the owner activity's progress view and shows a long toast, so it must run on the
 * UI thread.
 */
package app.server;

import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import crypto.StringDecoder;

public final class FailureToastRunnable implements Runnable {
    public final IOException error;
    public final ServerRequestCallback owner;

    public FailureToastRunnable(ServerRequestCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
        owner.activity.progressView.setVisibility(View.GONE);
        Toast.makeText(owner.activity, StringDecoder.a(8836515869345347454L), Toast.LENGTH_LONG).show();
    }
}
