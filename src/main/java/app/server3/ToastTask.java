/*
 * Ends a ServerListCallback's loading state on the UI thread: it hides the activity's progress
 * bar, then shows a long toast with a decoded message, using the activity as context.
 */
package app.server3;

import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import crypto.StringDecoder;

public final class ToastTask implements Runnable {

    public final ServerListCallback owner;

    public ToastTask(ServerListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ServerListCallback moreTask = this.owner;
        moreTask.activity.progressBar.setVisibility(View.GONE);
        // This runs after the loading view is hidden.
        Toast.makeText(moreTask.activity, StringDecoder.decode(8836846401438513022L), Toast.LENGTH_LONG).show();
    }
}
