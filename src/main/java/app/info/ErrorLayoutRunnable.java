/*
 * Runs on the UI thread for one info entry from InfoStatusCallback. If the entry contains the
 * decoded substring, the activity's whole content is replaced with the error_info layout;
 * otherwise nothing changes.
 */
package app.info;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ErrorLayoutRunnable implements Runnable {
    public final InfoStatusCallback callback;

    public final String info;

    @Override
    public final void run() {
        final InfoStatusCallback infoStatusCallback = this.callback;
        if (this.info.contains(StringDecoder.decode(8836750679502387070L))) {
            infoStatusCallback.activity.setContentView(R.layout.error_info);
        }
    }

    public ErrorLayoutRunnable(InfoStatusCallback infoStatusCallback, String info) {
        this.callback = infoStatusCallback;
        this.info = info;
    }
}
