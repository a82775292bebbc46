/*
 * Posted to the UI thread with the failure that ended a ServerRetryCallback load. It prints the
 * message, hides loadingView and shows the same long toast that ServerCallback shows when its
 * retries run out.
 */
package app.loader;

import android.view.View;
import android.widget.Toast;

import app.crypto.StringDecoder;

import java.io.IOException;

public final class ServerErrorToast implements Runnable {
    public final ServerRetryCallback owner;
    public final IOException exception;


    public ServerErrorToast(ServerRetryCallback owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public final void run() {
        System.out.println(exception.getMessage());
        ServerRetryCallback owner = this.owner;
        owner.activity.loadingView.setVisibility(View.GONE);
        Toast.makeText(owner.activity, StringDecoder.decode(8836651616081704830L), Toast.LENGTH_LONG).show();
    }
}
