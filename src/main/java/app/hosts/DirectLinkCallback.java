package app.hosts;

import android.util.Log;

import com.dravinor.day.Server_CM.Activity.Info_Activity_TN;
import com.android.volley.Response;

/**
 * The listener of Info_Activity_TN's second request (the removed-sites list). Nothing in the tree
 * reads that list or says what the screen does with it, so its answer is only logged, as the
 * screen's other listeners log what they read.
 */
public final class DirectLinkCallback implements Response.Listener {
    public final Info_Activity_TN activity;

    public DirectLinkCallback(Info_Activity_TN activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        Log.d("removeSite", String.valueOf(response));
    }
}
