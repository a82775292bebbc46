/*
 * Posted to the UI thread by SummaryCallback when its load fails. It prints the error message and
 * hides the loading spinner, and changes no other view.
 */
package app.home4;

import android.view.View;

import java.io.IOException;

public final class ChartItemsErrorTask implements Runnable {

    public final SummaryCallback callback;
    public final IOException error;

    public ChartItemsErrorTask(SummaryCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(this.error.getMessage());
        this.callback.fragment.loadingSpinner.setVisibility(View.GONE);
    }
}
