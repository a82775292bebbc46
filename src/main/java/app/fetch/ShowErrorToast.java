/*
 * When run, prints the exception's message, hides the activity's progress bar and shows a long
 * toast with a fixed text. Because it touches views, it must run on the UI thread.
 */
package app.fetch;

import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import crypto.StringDecoder;

public final class ShowErrorToast implements Runnable {

    public final IOException io;

    public final PageResponseCallback holder;

    public ShowErrorToast(PageResponseCallback holder, IOException io) {
        this.holder = holder;
        this.io = io;
    }

    @Override
    public final void run() {
        System.out.println(io.getMessage());
        holder.activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(holder.activity, StringDecoder.decode(8836163085026621310L), Toast.LENGTH_LONG).show();
    }
}
