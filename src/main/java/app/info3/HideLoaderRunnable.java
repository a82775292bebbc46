/*
 * Posted by QualityResponseCallback on a failed call or an exception while handling a response. It
 * hides the Activity_Quality progress bar and touches no other view.
 */
package app.info3;

import android.view.View;

public final class HideLoaderRunnable implements Runnable {
    public final QualityResponseCallback qualityCallback;

    public HideLoaderRunnable(QualityResponseCallback qualityResponseCallback) {
        this.qualityCallback = qualityResponseCallback;
    }

    /**
     * Runs on the UI thread after the request fails.
     */
    @Override
    public final void run() {
        this.qualityCallback.activity.progressBar.setVisibility(View.GONE);
    }
}
