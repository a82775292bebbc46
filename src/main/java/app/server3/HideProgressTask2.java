/*
 * Reaches the progress bar through owner.activity and changes a view, so it must be posted to the
 * UI thread.
 */
package app.server3;

import android.view.View;

/**
 * This only hides the loading view.
 */
public final class HideProgressTask2 implements Runnable {

    public final LogDataCallback owner;

    public HideProgressTask2(LogDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.progressBar.setVisibility(View.GONE);
    }
}
