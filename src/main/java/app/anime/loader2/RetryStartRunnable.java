/*
 * Builds an HttpRequest from RequestFactory, using a key different from RequestRunnable's, and
 * sends it asynchronously through a new HttpClient. The response goes to a ServerMaDetailCallback
 * together with the activity held by the ServerMaPageCallback this runnable was created with.
 */
package app.anime.loader2;

import app.network.http.HttpClient;
import app.network.http.HttpRequest;
import app.network.request.RequestFactory;

import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

public final class RetryStartRunnable implements Runnable {
    public final ServerMaPageCallback retryCallback;

    public RetryStartRunnable(ServerMaPageCallback serverMaPageCallback) {
        this.retryCallback = serverMaPageCallback;
    }

    @Override
    public final void run() {
        Server_Activity_MA activity = retryCallback.activity;
        int activityIndex = Server_Activity_MA.activityIndex;

        HttpClient client = new HttpClient();
        HttpRequest httpRequest = RequestFactory.create(8836696545734588286L, new HttpRequest.HttpRequestBuilder());
        // A new counter starting at zero is passed by reference to the callback, so it does not
        // share counts with earlier requests.
        int[] retryCount = {0};
        client.newCall(httpRequest).enqueue(new ServerMaDetailCallback(activity, retryCount, client, httpRequest));
    }
}
