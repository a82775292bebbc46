/*
 * Runs on the UI thread for one server entry's text, and replaces the info activity's content with
 * the error_info layout if that text contains a fixed marker constant.
 */
package app.info.loader;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ErrorLayoutRunnable implements Runnable {

    public final ServerListCallback owner;
    public final String text;

    public ErrorLayoutRunnable(ServerListCallback owner, String text) {

        this.owner = owner;
        this.text = text;

    }


    @Override
    public final void run() {

        if (text.contains(StringDecoder.decode(8836767361155364734L))) {

            owner.activity.setContentView(R.layout.error_info);

        }

    }

}
