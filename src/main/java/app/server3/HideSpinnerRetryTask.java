/*
 * Hides the progress bar of the activity reached through a ServerResponseCallback. It reads
 * handler.activity when it runs, and because it changes a view it must run on the UI thread.
 */
package app.server3;

import android.view.View;

/**
 * Hides the callback's activity progress view.
 */
public final class HideSpinnerRetryTask implements Runnable {
    public final ServerResponseCallback handler;

    public HideSpinnerRetryTask(final ServerResponseCallback serverResponseCallback) {
        this.handler = serverResponseCallback;
    }

    @Override
    public final void run() {
        this.handler.activity.progressBar.setVisibility(View.GONE);
    }
}
