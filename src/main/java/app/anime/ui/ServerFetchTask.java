/*
 * Starts a fresh request for the activity held by its EpisodeListCallback2 owner. The request is
 * built by RequestFactory.create, and the response goes to ServerDetailCallback with a new zero
 * retry counter.
 */
package app.anime.ui;

import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;

import network.RequestFactory;

public final class ServerFetchTask implements Runnable {
    public final EpisodeListCallback2 owner;

    public ServerFetchTask(EpisodeListCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Server_Activity_WA activity = owner.activity;
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = RequestFactory.create(8836366791030503294L, new cg.w_2.a_2());
        int[] retryCounts = new int[]{0};
        client.b(request).f(new ServerDetailCallback(activity, retryCounts, client, request));
    }
}
