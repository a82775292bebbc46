package app.info2;

import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;

import network.RequestFactory;

/**
 * Starts the request that supplies the base URL. Each run builds its own client.
 */
public final class StartRequestRunnable implements Runnable{
    public final ServerSelectCallback parent;

    public StartRequestRunnable(ServerSelectCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Info_Activity_FO activity = this.parent.activity;
        int urlIndex = Info_Activity_FO.INITIAL_STATE;
        cg.u_2 client = new cg.u_2();
        cg.w_2 urlRequest = RequestFactory.create(
                8837041526097737598L, new cg.w_2.a_2());
        // A fresh counter, so this request's resends are counted apart from the caller's.
        int[] retries = {0};
        client.b(urlRequest).f(new PageUrlCallback(activity, retries, client, urlRequest));
    }
}
