package app.info2;

import com.dravinor.day.R;

import crypto.StringDecoder;

/**
 * Replaces the whole screen with the error layout when the body contains the marker. Otherwise it
 * does nothing.
 */
public final class ErrorLayoutRunnable implements Runnable {
    public final String body;
    public final ErrorScanCallback parent;

    public ErrorLayoutRunnable(ErrorScanCallback parent, String body) {
        this.parent = parent;
        this.body = body;
    }

    @Override
    public void run() {
        if (body.contains(StringDecoder.decode(8837044313531512702L))) {
            parent.activity.setContentView(R.layout.error_info);
        }
    }
}
