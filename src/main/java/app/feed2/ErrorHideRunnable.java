/*
 * Prints the stored IOException message and hides the search progress bar of the callback's
 * fragment; since it changes a view, it must run on the UI thread.
 */
package app.feed2;

import android.view.View;

import java.io.IOException;

public final class ErrorHideRunnable implements Runnable {
    public final IOException error;
    public final SearchFragment.DetailLoadCallback owner;



    public ErrorHideRunnable(SearchFragment.DetailLoadCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
        owner.fragment.searchProgressBar.setVisibility(View.GONE);
    }
}
