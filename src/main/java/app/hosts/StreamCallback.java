/*
 * Forwards a successful string response, together with the page title given at construction, to
 * Server_Activity_TN.handleResponse.
 */
package app.hosts;

import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

public final class StreamCallback implements k2.b_2 {
    /** Reference to the outer activity. */
    public final Server_Activity_TN activity;
    /** Passed on to the activity's response handler. */
    public final String pageTitle;

    public StreamCallback(Server_Activity_TN activity, String pageTitle) {
        this.activity = activity;
        this.pageTitle = pageTitle;
    }

    /**
     * Errors are ignored.
     */
    @Override
    public final void b(i2.a_2 error) {
    }

    @Override
    public final void f(String responseString) {
        try {
            // Any exception thrown by the handler is swallowed without logging.
            Server_Activity_TN.handleResponse(activity, responseString, pageTitle);
        } catch (Exception ignored) {
        }
    }
}
