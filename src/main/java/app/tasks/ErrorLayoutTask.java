/*
 * Posted once per entry by InfoServerCallback. When the entry's text contains a fixed string, it
 * replaces the whole info screen with the error_info layout; otherwise it does nothing.
 */
package app.tasks;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ErrorLayoutTask implements Runnable {
    public final InfoServerCallback parent;
    public final String html;

    public ErrorLayoutTask(InfoServerCallback parent, String html) {
        this.parent = parent;
        this.html = html;
    }

    @Override
    public void run() {
        String target = StringDecoder.decode(8836902429286889342L);
        if (html.contains(target)) {
            parent.activity.setContentView(R.layout.error_info);
        }
    }
}
