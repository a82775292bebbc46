/*
 * Hides the server activity's progress bar. It touches a view, so it must run on the UI thread.
 */
package app.fetch;

import static android.view.View.GONE;

public final class HideProgressTask implements Runnable {
    public final ServerPageCallback host;

    public HideProgressTask(ServerPageCallback host) {
        this.host = host;
    }

    @Override public void run() {
        host.activity.progressBar.setVisibility(GONE);
    }
}
