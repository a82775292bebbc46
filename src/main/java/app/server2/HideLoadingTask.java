/*
 * Posted by ServerCallback2 on a network failure; it only hides the activity's progress bar, on
 * the UI thread.
 */
package app.server2;

import android.view.View;

public final class HideLoadingTask implements Runnable {
    public final ServerCallback2 parent;

    public HideLoadingTask(ServerCallback2 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.progressBar.setVisibility(View.GONE);
    }
}
