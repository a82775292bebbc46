/*
 * Posted by ServerListCallback with one string from the server response. If the string contains
 * the marker from StringDecoder.decode, the Info_Activity's content becomes error_info; otherwise
 * nothing happens.
 */
package app.info3;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ErrorViewRunnable implements Runnable {
    public final ServerListCallback serverCallback;
    public final String text;

    public ErrorViewRunnable(ServerListCallback serverListCallback, String text) {
        this.serverCallback = serverListCallback;
        this.text = text;
    }

    @Override
    public final void run() {
        if (this.text.contains(StringDecoder.decode(8836971032799508350L))) {
            this.serverCallback.infoActivity.setContentView(R.layout.error_info);
        }
    }
}
