/*
 * Swaps the info screen's loading indicator for its main layout by hiding progressView and showing
 * homeLayout. It must run on the UI thread.
 */
package app.fetch;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public final class ShowContentTask implements Runnable {
    public final InfoPageCallback host;

    public ShowContentTask(InfoPageCallback host) {
        this.host = host;
    }

    @Override public void run() {
        host.activity.progressView.setVisibility(GONE);
        host.activity.homeLayout.setVisibility(VISIBLE);
    }
}
