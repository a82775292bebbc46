/*
 * Starts a fresh request for the activity of a RetryJsonCallback. Each run makes a new retry
 * counter at zero, a new client and a request built by RequestFactory from a fixed constant, then
 * sends it with an InfoCallback.
 */
package app.fetch;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import net.RequestFactory;

public final class StartRequestRunnable implements Runnable {
    public final RetryJsonCallback parent;

    public StartRequestRunnable(final RetryJsonCallback parent) { this.parent = parent; }

    @Override
    public final void run() {
        final Server_Activity_ZD screen = parent.activity;
        // A new counter is made on every run, so repeated runs do not share one retry limit.
        final int[] retryCount = new int[1];
        retryCount[0] = 0;
        final cg.u_2 client = new cg.u_2();
        final cg.w_2.a_2 builder = new cg.w_2.a_2();
        final cg.w_2 request = RequestFactory.build(8836148950289250174L, builder);
        client.b(request).f(new InfoCallback(screen, retryCount, client, request));
    }
}
