/*
 * Reports a failed server-page request. It prints the IOException message to standard output,
 * hides the activity's progress bar and shows a long toast with a fixed decoded message. It
 * touches views, so it must be posted to the UI thread.
 */
package app.fetch;

import static android.view.View.GONE;

import android.widget.Toast;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import java.io.IOException;

import crypto.StringDecoder;

public final class ErrorToastTask implements Runnable {
    public final ServerPageCallback host;
    public final IOException error;

    public ErrorToastTask(ServerPageCallback host, IOException error) {
        this.host = host;
        this.error = error;
    }

    @Override public void run() {
        System.out.println(error.getMessage());
        Server_Activity_ZD activity = host.activity;
        activity.progressBar.setVisibility(GONE);
        Toast.makeText(activity, StringDecoder.decode(8836168256167245694L), Toast.LENGTH_LONG).show();
    }
}
