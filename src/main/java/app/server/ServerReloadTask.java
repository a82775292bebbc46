/*
 * Runnable that starts a new request on a fresh client: it builds the request through
 * RequestFactory, gives it a new retry counter at 0, and hands the reply to ServerInfoCallback for
 * the owner's activity.
 */
package app.server;

import app.network.RequestFactory;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

public final class ServerReloadTask implements Runnable {
    public final ServerDetailCallback owner;
    public ServerReloadTask(ServerDetailCallback owner) { this.owner = owner; }

    @Override
    public final void run() {
        Server_Activity_SR activity = owner.activity;
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = RequestFactory.buildRequest(8836512566515496830L,
                new cg.w_2.a_2());
        int[] retries = new int[]{0};
        client.b(request).f(new ServerInfoCallback(activity, retries, client, request));
    }
}
