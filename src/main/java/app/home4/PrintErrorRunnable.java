/*
 * Holds a TableRowsCallback and the IOException it was given. When run, it prints the exception
 * message, hides the loading spinner and shows offlineLayout, leaving the home screen in its
 * offline state.
 */
package app.home4;

import android.view.View;

import java.io.IOException;

public final class PrintErrorRunnable implements Runnable {
    public final TableRowsCallback callback;

    public final IOException error;

    @Override
    public final void run() {
        System.out.println(this.error.getMessage());
        final TableRowsCallback animeDataCallback = this.callback;
        animeDataCallback.fragment.loadingSpinner.setVisibility(View.GONE);
        animeDataCallback.fragment.offlineLayout.setVisibility(View.VISIBLE);
    }

    public PrintErrorRunnable(TableRowsCallback animeDataCallback, IOException error) {
        this.callback = animeDataCallback;
        this.error = error;
    }
}
