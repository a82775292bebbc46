/*
 * Passes a fetched page and its url to Server2_Activity_TN.handleSource; any exception from it is
 * dropped, and a failed fetch reaching b does nothing, so the screen is left as it is.
 */
package app.hosts;

import com.dravinor.day.Server_CM.Activity.Server2_Activity_TN;

public final class ServerSourceCallback implements k2.b_2 {
    public final Server2_Activity_TN activity;
    public final String url;

    public ServerSourceCallback(Server2_Activity_TN activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void b(i2.a_2 error) {
    }

    @Override
    public final void f(String str) {
        String str2 = this.url;
        try {
            Server2_Activity_TN.handleSource(this.activity, str, str2);
        } catch (Exception unused) {
        }
    }
}
