/*
 * Sends a string response into Server_Activity_SR.parseMarkedPackedPage together with the key
 * fixed at construction. Unlike the OkHttp callbacks here, f and b change progressView directly
 * instead of posting a runnable, so they must be invoked on the UI thread.
 */
package app.server;

import android.view.View;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

/**
 * Passes key on to parseLinkList. A parse exception or an error hides the progress view.
 */
public final class JsonLoadCallback implements k2.b_2 {
    public final Server_Activity_SR activity;
    public final String key;

    public JsonLoadCallback(Server_Activity_SR activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final void f(String response) {
        try {
            Server_Activity_SR.parseMarkedPackedPage(activity, response, key);
        } catch (Exception e) {
            e.printStackTrace();
            activity.progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void b(i2.a_2 error) {
        activity.progressView.setVisibility(View.GONE);
    }
}
