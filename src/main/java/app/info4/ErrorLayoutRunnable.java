/*
 * Swaps the host activity's whole screen for the error layout when the given text contains a
 * decoded marker; otherwise it leaves the screen untouched.
 */
package app.info4;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ErrorLayoutRunnable implements Runnable {
    public final InfoListCallback host;
    public final String text;

    public ErrorLayoutRunnable(InfoListCallback host, String text)
    {
        this.host = host;
        this.text = text;
    }

    @Override public void run()
    {
        if (text.contains(StringDecoder.decode(8836203320280250238L)))
        {
            host.activity.setContentView(R.layout.error_info);
        }
    }
}
