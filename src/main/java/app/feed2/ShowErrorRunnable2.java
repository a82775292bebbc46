/*
 * Prints an IOException's message to standard output and hides the search progress bar of the
 * fragment reached through the given holder.
 */
package app.feed2;

import android.view.View;

import java.io.IOException;

public final class ShowErrorRunnable2 implements Runnable {
    public final SearchFragment.ShowFragmentHolder holder;
    public final IOException exception;

    public ShowErrorRunnable2(SearchFragment.ShowFragmentHolder showFragmentHolder, IOException iOException) {
        holder = showFragmentHolder;
        exception = iOException;
    }

    @Override
    public void run() {
        System.out.println(exception.getMessage());
        holder.searchFragment.searchProgressBar.setVisibility(View.GONE);
    }
}
