/*
 * Posted to the UI thread by ServerResponseHandler2 when its JSON parse fails or its network call
 * fails. It hides that activity's progress bar.
 */
package app.server3;

import android.view.View;

/**
 * Hides the handler's activity progress view.
 */
public final class HideSpinnerTask implements Runnable {
    public final ServerResponseHandler2 originating;

    public HideSpinnerTask(final ServerResponseHandler2 handler) {
        this.originating = handler;
    }

    @Override
    public final void run() {
        this.originating.activity.progressBar.setVisibility(View.GONE);
    }
}
