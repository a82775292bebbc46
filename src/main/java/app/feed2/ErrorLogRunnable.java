/*
 * Prints the stored IOException message and hides the spinKit view of the HtmlFeedCallback's
 * fragment; this changes a view, so it needs the UI thread.
 */
package app.feed2;

import android.view.View;

import java.io.IOException;

public final class ErrorLogRunnable implements Runnable {
    public final IOException error;
    public final HtmlFeedCallback owner;


    public ErrorLogRunnable(HtmlFeedCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
        owner.fragment.spinKit.setVisibility(View.GONE);
    }
}
