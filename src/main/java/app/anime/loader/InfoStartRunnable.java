/*
 * Runnable posted by ServerDetailCallback. It builds a new client and a request from
 * RequestFactory. It then passes a ServerConfigCallback, with a fresh retry counter of zero, to
 * client.b(request).f.
 */
package app.anime.loader;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

import util.RequestFactory;

public final class InfoStartRunnable implements Runnable {
    public final ServerDetailCallback owner;

    public InfoStartRunnable(ServerDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Server_Activity_TO activity = owner.activity;

        cg.u_2 client = new cg.u_2();
        cg.w_2 request = RequestFactory.build(8836435566341814142L, new cg.w_2.a_2());

        int[] retries = new int[]{0};
        client.b(request).f(new ServerConfigCallback(activity, retries, client, request));
    }
}
