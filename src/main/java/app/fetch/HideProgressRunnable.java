/*
 * Hides the progress bar of the PageResponseCallback's activity; PageResponseCallback posts it
 * when a link matches none of its handlers.
 */
package app.fetch;

import android.view.View;

public final class HideProgressRunnable implements Runnable {
    public final PageResponseCallback parent;

    public HideProgressRunnable(final PageResponseCallback parent) { this.parent = parent; }

    @Override
    public final void run() {
        parent.activity.progressBar.setVisibility(View.GONE);
    }
}
