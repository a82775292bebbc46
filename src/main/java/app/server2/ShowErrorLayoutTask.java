/*
 * Replaces the whole activity content with the error_info layout when the posted text contains a
 * fixed marker, and does nothing otherwise.
 */
package app.server2;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ShowErrorLayoutTask implements Runnable {
    public final EntryListCallback parent;
    public final String text;

    public ShowErrorLayoutTask(EntryListCallback parent, String text) {
        this.parent = parent;
        this.text = text;
    }

    @Override
    public void run() {
        // EntryListCallback posts one task per entry, so several matching entries call
        // setContentView repeatedly with the same layout.
        if (text.contains(StringDecoder.decode(8836269510021248894L))) {
            parent.activity.setContentView(R.layout.error_info);
        }
    }
}
