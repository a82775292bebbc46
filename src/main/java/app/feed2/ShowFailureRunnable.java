/*
 * For the HtmlListCallback's fragment, prints the IOException message and hides spinKit, so the
 * loading indicator does not stay on screen after a failure.
 */
package app.feed2;

import android.view.View;

import java.io.IOException;

public final class ShowFailureRunnable implements Runnable {
    public final HtmlListCallback holder;
    public final IOException error;

    public ShowFailureRunnable(HtmlListCallback holder, IOException error) {
        this.holder = holder;
        this.error = error;
    }

    public final void run() {
        System.out.println(error.getMessage());
        holder.fragment.spinKit.setVisibility(View.GONE);

    }
}
