/*
 * Hands a string passed to f, together with the stored activity, to
 * Server_Activity_SR.loadScriptPaths. If that call throws, or b is called, the activity's progress
 * view is hidden.
 */
package app.server;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

public final class ActivityStringCallback implements k2.b_2 {
    /**
     * The activity passed to loadScriptPaths; both failure routes hide its progressView directly
     * rather than posting to the UI thread.
     */
    public final Server_Activity_SR activity;

    public ActivityStringCallback(Server_Activity_SR activity, String infolinks) {
        this.activity = activity;
    }

    @Override
    public final void f(String response) {
        // Any exception from parseEpisodeLinks is logged and hides the progress view.
        try {
            Server_Activity_SR.loadScriptPaths(activity, response);
        } catch (Exception e) {
            Log.e("ActivityStringCallback", "Failed to load script paths", e);
            activity.progressView.setVisibility(View.GONE);
        }
    }

    /**
     * An error hides the progress view.
     */
    @Override
    public final void b(i2.a_2 error) {
        activity.progressView.setVisibility(View.GONE);
    }
}
