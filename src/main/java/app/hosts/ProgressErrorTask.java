/*
 * Server2PageCallback's error task. It prints the error message, hides the Server2_Activity_TN
 * loading view reached through its owner, and shows a long toast saying an error occurred and
 * asking the user to try again. Since it changes views, it has to run on the UI thread.
 */
package app.hosts;

import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_CM.Activity.Server2_Activity_TN;

import java.io.IOException;

public final class ProgressErrorTask implements Runnable {

    public final Server2PageCallback owner;

    public final IOException error;

    public ProgressErrorTask(Server2PageCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(error.getMessage());
        Server2_Activity_TN activity = owner.activity;
        activity.loadingView.setVisibility(View.GONE);
        Toast.makeText(activity,
                        "لقد حدث خطأ, يرجى اعادة محاولة مرة اخرى",
                        Toast.LENGTH_LONG)
                .show();
    }
}
