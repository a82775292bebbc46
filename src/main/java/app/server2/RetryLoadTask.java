/*
 * Runs on the UI thread once ServerConfigCallback has filled the activity's fields, and starts the
 * next load: a new client and a request from RequestFactory, with a JsonResponseCallback passed to
 * f.
 */
package app.server2;

import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

import net.RequestFactory;

public final class RetryLoadTask implements Runnable {
    public final ServerConfigCallback parent;

    public RetryLoadTask(ServerConfigCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Server_Activity_XS activity = parent.activity;
        int i = Server_Activity_XS.DEFAULT_INDEX;
        cg.u_2 client = new cg.u_2();
        cg.w_2 request = RequestFactory.create(8836241330740819838L, new cg.w_2.a_2());
        // A fresh array, so the retry count for this request starts at zero whatever happened to
        // earlier requests.
        int[] retries = new int[]{0};
        client.b(request).f(new JsonResponseCallback(activity, retries, client, request));
    }
}
