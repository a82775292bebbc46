package app.tasks;

import android.view.View;

/**
 * Posted after all retries fail. It hides the progress view and reveals homeLayout.
 */
public final class InfoErrorTask implements Runnable {

    public final InfoHtmlCallback parent;

    public InfoErrorTask(InfoHtmlCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.loadingView.setVisibility(View.GONE);
        parent.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
