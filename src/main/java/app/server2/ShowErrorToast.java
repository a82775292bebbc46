/*
 * ServerCallback posts this after an exception while handling the response, or after its retries
 * run out. It prints the exception message, hides the server activity's progress bar and shows a
 * long toast with a fixed message. The exception must be non-null, because getMessage is called on
 * it.
 */
package app.server2;

import static crypto.StringDecoder.decode;

import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

import java.io.IOException;

public final class ShowErrorToast implements Runnable
{
    public final ServerCallback callback;
    public final IOException exception;

    public ShowErrorToast(ServerCallback callback, IOException exception)
    {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final void run()
    {
        final IOException e = exception;
        System.out.println(e.getMessage());

        final ServerCallback cb = callback;
        final Server_Activity_XS activity = cb.activity;

        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, decode(8836256715313674110L), Toast.LENGTH_LONG).show();
    }
}
