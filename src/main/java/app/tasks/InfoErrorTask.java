package app.tasks;

import android.view.View;

/**
 * Posted after all retries fail. It hides the progress view and reveals infoLayout.
 */
public final class InfoErrorTask implements Runnable {

    public final InfoHtmlCallback parent;

    public InfoErrorTask(InfoHtmlCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.progressView.setVisibility(View.GONE);
        parent.activity.infoLayout.setVisibility(View.VISIBLE);
    }
}
