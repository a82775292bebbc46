/*
 * Switches InfoFetchCallback's infoActivity to the error_info layout only when the given url
 * contains a decoded marker; any other url leaves the screen unchanged.
 */
package app.server3;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ErrorLayoutTask implements Runnable {
    public final InfoFetchCallback holder;

    public final String url;

    public ErrorLayoutTask(InfoFetchCallback holder, final String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void run() {
        if (this.url.contains(StringDecoder.decode(8836886031101753214L))) {
            this.holder.infoActivity.setContentView(R.layout.error_info);
        }
    }
}
