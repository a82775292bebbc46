/*
 * Hides the progress bar of the activity held by a ResponseCallback. ResponseCallback.onFailure
 * posts it with runOnUiThread so that the view is touched on the UI thread.
 */
package app.anime.loader2;

import android.view.View;

public final class HideProgressRunnable2 implements Runnable {
    public final ResponseCallback owner;

    public HideProgressRunnable2(ResponseCallback responseCallback) {
        this.owner = responseCallback;
    }

    @Override
    public final void run() {
        this.owner.activity.progressBar.setVisibility(View.GONE);
    }
}
