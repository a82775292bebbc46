/*
 * Posted to the UI thread by ListUrlCallback; it switches the info activity to the error_info
 * layout when the given string contains a decoded marker, and otherwise does nothing.
 */
package app.detail;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ShowErrorLayoutTask implements Runnable {

    public final ListUrlCallback owner;

    public final String body;

    public ShowErrorLayoutTask(ListUrlCallback c_, String s) {
        this.owner = c_;
        this.body = s;
    }

    @Override
    public final void run() {
        final String x = StringDecoder.decode(8836575251563181950L);
        if (this.body.contains(x)) {
            this.owner.activity.setContentView(R.layout.error_info);
        }
    }
}
