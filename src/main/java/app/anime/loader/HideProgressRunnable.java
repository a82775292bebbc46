/*
 * Hides the server activity's progress view on the UI thread when ServerLinkTask's request fails.
 */
package app.anime.loader;

import android.view.View;

public final class HideProgressRunnable implements Runnable {
    public final ServerLinkTask handler;

    public HideProgressRunnable(ServerLinkTask handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.progressView.setVisibility(View.GONE);
    }
}
