package app.callbacks;

import android.view.View;

/**
 * Shown after the detail request has failed four times or its page cannot be read. It stops the
 * progress bar and reveals the home layout.
 */
public final class ShowErrorViewRunnable
implements Runnable {
    public final InfoDataCallback callback;

    public ShowErrorViewRunnable(InfoDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        InfoDataCallback cb = callback;
        cb.activity.progressBar.setVisibility(View.GONE);
        cb.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
