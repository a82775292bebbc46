/*
 * Reports a failed request: it prints the exception message, hides the activity's progress bar and
 * shows a long toast with the same decoded message the callbacks use once retries run out. It
 * touches views, so it must run on the UI thread.
 */
package app.anime.fetch;

import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_PM.Activity.ServerCallback;

import java.io.IOException;

import crypto.StringDecoder;

public final class ErrorToastTask implements Runnable {
    public final ServerCallback listener;
    public final IOException error;

    public ErrorToastTask(ServerCallback listener, IOException error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(error.getMessage());
        listener.activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(listener.activity, StringDecoder.decode(8836614589168646014L), Toast.LENGTH_LONG).show();
    }
}
