/*
 * Runs on the UI thread for one string taken from the info JSON. When that string contains a
 * decoded marker, the info activity's whole layout is replaced with the error layout.
 */
package app.anime.loader;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ErrorPageRunnable implements Runnable {
    public final InfoJsonCallback2 owner;
    public final String html;

    public ErrorPageRunnable(InfoJsonCallback2 owner, String html) {
        this.owner = owner;
        this.html = html;
    }

    @Override
    public void run() {
        if (html.contains(StringDecoder.decode(8836471377779128190L))) {
            owner.info.setContentView(R.layout.error_info);
        }
    }
}
