/*
 * Hides the progress bar of the activity held by a JsonServerParser. It changes a view, so it must
 * run on the UI thread.
 */
package app.server3;

import android.view.View;

public final class HideSpinnerAltTask implements Runnable {
    /**
     * Hides the parser's activity progress view.
     */
    public final JsonServerParser parent;

    public HideSpinnerAltTask(final JsonServerParser handler) {
        this.parent = handler;
    }

    @Override
    public final void run() {
        this.parent.activity.progressBar.setVisibility(View.GONE);
    }
}
