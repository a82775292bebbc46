/*
 * Posted by InfoLinkCallback once for each result entry. It replaces the whole activity layout
 * with error_info when that entry's string contains a decoded marker, and otherwise does nothing.
 */
package app.loader;

import com.dravinor.day.R;

import app.crypto.StringDecoder;

public final class ErrorLayoutUpdater implements Runnable {
    public final InfoLinkCallback owner;
    public final String body;
    public ErrorLayoutUpdater(InfoLinkCallback owner, String body) {
        this.owner = owner;
        this.body = body;
    }

    @Override
    public final void run() {
        String errorKey = StringDecoder.decode(8836654631148746622L);
        if (this.body.contains(errorKey)) {
            this.owner.activity.setContentView(R.layout.error_info);
        }
    }
}
