/*
 * Error runnable built from a ServerListCallback. It prints the exception message, hides the
 * progress bar of the server activity reached through the callback, and shows a long toast with a
 * fixed message. Because it changes views, it has to run on the UI thread.
 */
package app.server2;

import static crypto.StringDecoder.decode;

import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

import java.io.IOException;

public final class ShowNetworkErrorToast implements Runnable
{
    public final ServerListCallback callback;
    public final IOException exception;

    public ShowNetworkErrorToast(ServerListCallback callback, IOException exception)
    {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final void run()
    {
        final IOException e = exception;
        System.out.println(e.getMessage());

        final ServerListCallback cb = callback;
        final Server_Activity_XS activity = cb.activity;

        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, decode(8836252678044415870L), Toast.LENGTH_LONG).show();
    }
}
