/*
 * Holds a FirstPageCallback and its IOException. On the UI thread it prints the message to
 * standard output, hides the spinner and shows the message layout, leaving that layout's text as
 * it was.
 */
package app.home8;

import android.view.View;

import java.io.IOException;

public final class NetworkErrorRunnable implements Runnable {
    public final FirstPageCallback owner;
    public final IOException error;

    public NetworkErrorRunnable(FirstPageCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        IOException error = this.error;
        System.out.println(error.getMessage());
        FirstPageCallback callback = this.owner;
        HomeFragment fragment = callback.fragment;
        fragment.loadingSpinner.setVisibility(View.GONE);
        fragment.homeTextLayout.setVisibility(View.VISIBLE);
    }
}
