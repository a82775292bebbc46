/*
 * Posted on the UI thread by AltHtmlFeedCallback when loading fails. It prints the message and
 * hides the fragment's spinKit spinner.
 */
package app.feed2;

import android.view.View;

import java.io.IOException;

public final class NetworkErrorReporter implements Runnable {

    public final AltHtmlFeedCallback owner;
    public final IOException error;

    public NetworkErrorReporter(AltHtmlFeedCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(error.getMessage());
        owner.fragment.spinKit.setVisibility(View.GONE);
    }
}
