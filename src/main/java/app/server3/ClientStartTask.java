/*
 * Starts a metadata fetch for the owner's activity: it builds one request and hands it, with a
 * fresh retry counter, to a MetadataCallback that also keeps the same client and request.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import network.RequestFactory;

public final class ClientStartTask implements Runnable {

    public final EpisodeListCallback owner;

    public ClientStartTask(EpisodeListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Server_Activity_HD activity = owner.activity;
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = RequestFactory.buildRequest(8836825596616931198L, new cg.w_2.a_2());
        // A one-element array gives the callback a counter it can change; it starts at zero.
        int[] retryCount = {0};
        client.b(request).f(new MetadataCallback(activity, retryCount, client, request));
    }
}
