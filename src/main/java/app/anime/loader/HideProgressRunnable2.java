/*
 * Runnable posted to the UI thread by ServerResponseCallback. It only changes the visibility of
 * the activity's progress view, and views must be touched from that thread.
 */
package app.anime.loader;

import android.view.View;

/**
 * Hides the activity's loading view. Nothing else changes.
 */
public final class HideProgressRunnable2 implements Runnable {
    public final ServerResponseCallback owner;

    public HideProgressRunnable2(ServerResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ServerResponseCallback serverResponseCallback = this.owner;
        serverResponseCallback.activity.progressView.setVisibility(View.GONE);
    }
}
