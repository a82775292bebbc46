/*
 * Reports a ResponseParser failure on the UI thread by printing the error message and hiding the
 * home fragment's spinKit loading indicator.
 */
package app.feed2;

import android.view.View;

import java.io.IOException;

public final class FailureNotifyTask implements Runnable {
    public final ResponseParser parent;
    public final IOException error;

    public FailureNotifyTask(ResponseParser parent, IOException error) {
        this.parent = parent;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
        parent.fragment.spinKit.setVisibility(View.GONE);
    }
}
