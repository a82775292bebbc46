package app.server;

import android.view.View;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

/**
 * Passes page text and tag to handleL. An exception thrown there, or an error, hides the
 * progress view.
 */
public final class ServerLCallback implements k2.b_2 {
    public final Server_Activity_SR activity;
    public final String tag;

    public ServerLCallback(Server_Activity_SR activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void f(String html) {
        try { Server_Activity_SR.parsePackedPageWithUrlLabel(activity, html, tag); } catch (Exception e) {
            e.printStackTrace();
            activity.progressView.setVisibility(View.GONE);
        }
    }
    @Override
    public void b(i2.a_2 error) { activity.progressView.setVisibility(View.GONE); }
}
