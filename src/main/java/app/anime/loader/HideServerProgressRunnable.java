package app.anime.loader;

import android.view.View;

/**
 * Posted after a network failure. It hides the loading view without adding
 * entries.
 */
public final class HideServerProgressRunnable implements Runnable {
    public final ServerCallback owner;

    public HideServerProgressRunnable(ServerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ServerCallback serverCallback = this.owner;
        serverCallback.server.progressView.setVisibility(View.GONE);
    }
}
