/*
 * Ends a failed load on the UI thread. It prints the error's message, hides the spinner of the
 * owner's activity and shows the same long toast text that the callbacks use when their retries
 * run out.
 */
package app.anime.ui;

import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_UP.Activity.RetryingCallback;

import crypto.StringDecoder;

import java.io.IOException;

public final class ErrorToastRunnable implements Runnable {
    public final RetryingCallback owner;
    public final IOException error;

    public ErrorToastRunnable(RetryingCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(this.error.getMessage());
        this.owner.activity.progressView.setVisibility(View.GONE);
        Toast.makeText(this.owner.activity, StringDecoder.decode(8836383721791584126L), Toast.LENGTH_LONG).show();
    }
}
