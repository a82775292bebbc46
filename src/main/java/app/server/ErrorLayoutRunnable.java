/*
 * Switches the owner activity's content view to the error_info layout when the given text contains
 * a fixed string from StringDecoder; any other text leaves the screen unchanged.
 */
package app.server;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ErrorLayoutRunnable implements Runnable {
    public final InfoLinksCallback owner;
    public final String text;

    public ErrorLayoutRunnable(InfoLinksCallback owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        if (text.contains(StringDecoder.a(8836544873259497342L))) {
            owner.activity.setContentView(R.layout.error_info);
        }
    }
}
