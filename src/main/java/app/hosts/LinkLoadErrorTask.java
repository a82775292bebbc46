/*
 * LinkResolveCallback posts this when parsing throws or its retries run out. It prints the error
 * message, hides the activity's loading view and shows a long Arabic toast saying an error
 * occurred and asking the user to try again.
 */
package app.hosts;

import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import java.io.IOException;

public final class LinkLoadErrorTask implements Runnable {

    public final LinkResolveCallback owner;

    public final IOException error;

    public LinkLoadErrorTask(LinkResolveCallback owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        System.out.println(error.getMessage());
        Server_Activity_TN activity = owner.activity;
        activity.loadingView.setVisibility(View.GONE);
        Toast.makeText(activity, "لقد حدث خطأ, يرجى اعادة محاولة مرة اخرى", Toast.LENGTH_LONG).show();
    }
}
