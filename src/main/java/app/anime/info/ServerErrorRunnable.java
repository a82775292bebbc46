package app.anime.info;

import android.view.View;

/**
 * ServerListCallback's failure, on the UI thread: the spinner stops and the not-found text shows.
 */
public final class ServerErrorRunnable implements Runnable {
    public final ServerListCallback owner;

    public ServerErrorRunnable(ServerListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.progressBar.setVisibility(View.GONE);
        owner.activity.notFoundText.setVisibility(View.VISIBLE);
    }
}
