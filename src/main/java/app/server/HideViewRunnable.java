/*
 * Hides the progress view of ItemListCallback's activity, and is posted to the UI thread when that
 * callback's request or parsing fails.
 */
package app.server;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final ItemListCallback owner;

    public HideViewRunnable(ItemListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.progressView.setVisibility(View.GONE);
    }
}
