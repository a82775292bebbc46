/*
 * Builds a new cg.u_2 and a cg.w_2 from RequestFactory.build. It then gives client.b(request).f a
 * ServerDetailCallback carrying the activity, both objects and a fresh counter of zero, so retries
 * count from zero.
 */
package app.server;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import net.RequestFactory;

public final class StartRequestRunnable implements Runnable {
    public final ServerLinkTask owner;

    public StartRequestRunnable(ServerLinkTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Server_Activity_SR activity = owner.activity;
        int defaultIndex = Server_Activity_SR.defaultIndex;

        cg.u_2 client = new cg.u_2();
        cg.w_2 request = RequestFactory.build(8836512807033665406L, new cg.w_2.a_2());
        int[] retryCount = {0};

        client.b(request).f(new ServerDetailCallback(activity, retryCount, client, request));
    }
}
