package app.fetch;

import com.dravinor.day.Server_ZD.Activity.Server_Activity_ZD;

import app.request.RequestFactory;

/**
 * Starts the request built by RequestFactory, handing it to a DetailCallback with a fresh retry
 * counter.
 */
public final class StartRequestTask implements Runnable {
    public final InfoCallback owner;

    public StartRequestTask(InfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Server_Activity_ZD activity = owner.activity;

        cg.u_2 hClient = new cg.u_2();
        cg.w_2 httpRequest = RequestFactory.buildRequest(8836148709771081598L, new cg.w_2.a_2());

        // The callback gets the same client and request, and the counter starts at 0.
        hClient.b(httpRequest).f(new DetailCallback(activity, new int[]{0}, hClient, httpRequest));
    }
}
