/*
 * ServerParseCallback posts this when its request fails, to hide the activity's progress view on
 * the UI thread.
 */
package app.anime.ui;

import android.view.View;

public final class HideServerProgressTask implements Runnable {
    public final ServerParseCallback host;

    public HideServerProgressTask(ServerParseCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.progressView.setVisibility(View.GONE);
    }
}
