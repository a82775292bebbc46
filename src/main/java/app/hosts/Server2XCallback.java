/*
 * Forwards a fetched page to Server2_Activity_TN.parseVidProSource along with the referer, which
 * IframeResolveCallback sets to the page link. Parse exceptions are swallowed, and b ignores
 * request errors.
 */
package app.hosts;

import com.dravinor.day.Server_CM.Activity.Server2_Activity_TN;

public final class Server2XCallback implements k2.b_2 {
    public final Server2_Activity_TN activity;
    public final String referer;

    public Server2XCallback(Server2_Activity_TN activity, String referer) {
        this.activity = activity;
        this.referer = referer;
    }

    @Override
    public final void b(i2.a_2 err) {
        // empty
    }

    @Override
    public final void f(String html) {
        try {
            Server2_Activity_TN.parseVidProSource(activity, html, referer);
        } catch (Exception e) {
            // empty
        }
    }
}
