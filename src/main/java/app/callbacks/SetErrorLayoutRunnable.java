/*
 * Posted by InfoStatusCallback for each status string. On the UI thread it replaces the info
 * activity's whole content with the error_info layout when the string contains a fixed marker.
 */
package app.callbacks;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class SetErrorLayoutRunnable
implements Runnable {
    public final String str;
    public final InfoStatusCallback callback;

    @Override
    public void run() {
        String marker = StringDecoder.decode(8837185428976990078L);
        if (this.str.contains(marker)) {
            this.callback.activity.setContentView(R.layout.error_info);
        }
    }

    public SetErrorLayoutRunnable(InfoStatusCallback callback, String str) {
        this.callback = callback;
        this.str = str;
    }
}
