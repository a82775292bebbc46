/*
 * Handles a failed list load: it prints the error message and hides the search progress bar of the
 * fragment reached through owner.owner.
 */
package app.feed2;

import android.view.View;

import java.io.IOException;

public final class ListLoadErrorReporter implements Runnable {
    public final SearchFragment.ListCallback owner;
    public final IOException error;

    public ListLoadErrorReporter(SearchFragment.ListCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        // A null message prints as the text null.
        System.out.println(error.getMessage());
        owner.owner.searchProgressBar.setVisibility(View.GONE);//progress bar
    }
}
