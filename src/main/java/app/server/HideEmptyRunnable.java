/*
 * Hides the owner activity's progress view only while activity.link is still null; once a link has
 * been stored, the view is left as it is.
 */
package app.server;

import android.view.View;

public final class HideEmptyRunnable implements Runnable {
    public final ServerRequestCallback owner;

    public HideEmptyRunnable(ServerRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.activity.link == null) {
            owner.activity.progressView.setVisibility(View.GONE);
        }
    }
}
