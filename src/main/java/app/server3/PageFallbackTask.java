/*
 * Loads the activity's mainUrl into mainWebView for a LogDataCallback and must run on the UI
 * thread.
 */
package app.server3;

import android.view.View;

public final class PageFallbackTask implements Runnable {

    public final LogDataCallback owner;

    public PageFallbackTask(LogDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LogDataCallback htmlTask = this.owner;
        String url = htmlTask.activity.mainUrl;
        // Hide the loading view when no URL is set
        if (url == null) {
            htmlTask.activity.progressBar.setVisibility(View.GONE);
        }

        // This call runs even when mainUrl is null, after the progress bar has been hidden.
        htmlTask.activity.mainWebView.loadUrl(htmlTask.activity.mainUrl);
    }
}
