/*
 * Starts the server information request. It creates a new client and gets a request from
 * RequestFactory.build with a constant and a fresh builder, then passes the request to client.b
 * and a ServerInfoCallback with a zero counter to f.
 */
package app.server3;

import app.net.RequestFactory;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

public final class ServerInfoLoader implements Runnable {
    public final MetadataCallback holder;

    public ServerInfoLoader(MetadataCallback holder) {
        this.holder = holder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Server_Activity_HD activity = this.holder.activity;
        int i = Server_Activity_HD.ZERO;
        activity.getClass();
        cg.u_2 httpClient = new cg.u_2();
        cg.w_2 request = RequestFactory.build(8836825356098762622L, new cg.w_2.a_2());
        httpClient.b(request).f(new ServerInfoCallback(activity, new int[]{0}, httpClient, request));
    }
}
