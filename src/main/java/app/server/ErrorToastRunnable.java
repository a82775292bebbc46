/*
 * Reports a NameListCallback request that failed after its retries. It prints the IOException
 * message to standard output, hides the owner activity's progress view and shows a long toast, so
 * it must run on the UI thread.
 */
package app.server;

import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import crypto.StringDecoder;

public final class ErrorToastRunnable implements Runnable {
    public final IOException error;
    public final NameListCallback owner;

    public ErrorToastRunnable(NameListCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
        owner.activity.progressView.setVisibility(View.GONE);
        Toast.makeText(owner.activity, StringDecoder.a(8836521989673744254L), Toast.LENGTH_LONG).show();
    }
}
