/*
 * When run, switches the activity held by an InfoResponseCallback to the error_info layout if the
 * fetched HTML contains a fixed marker text; otherwise it does nothing.
 */
package app.fetch;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ShowErrorLayout implements Runnable {

    public final String html;

    public final InfoResponseCallback holder;

    public ShowErrorLayout(InfoResponseCallback holder, String html) {
        this.holder = holder;
        this.html = html;
    }

    @Override
    public final void run() {
        final String errorText = StringDecoder.decode(8836184315049965438L);
        if (html.contains(errorText)) {
            holder.activity.setContentView(R.layout.error_info);
        }
    }
}
