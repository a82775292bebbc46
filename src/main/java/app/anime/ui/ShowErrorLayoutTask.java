/*
 * Runs on the UI thread for one message from ErrorJsonCallback. When the message contains a
 * decoded marker, the error_info layout replaces the whole content view; otherwise nothing
 * changes.
 */
package app.anime.ui;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ShowErrorLayoutTask implements Runnable {
    public final ErrorJsonCallback owner;
    public final String message;

    public ShowErrorLayoutTask(ErrorJsonCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        if (message.contains(StringDecoder.decode(8836394661073287038L))) {
            owner.activity.setContentView(R.layout.error_info);
        }
    }
}
