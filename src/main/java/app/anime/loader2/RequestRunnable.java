/*
 * Builds an HttpRequest with RequestFactory and sends it asynchronously through a new HttpClient.
 * The response goes to a ServerMaPageCallback together with the activity taken from the
 * RetryCallback that posted this runnable.
 */
package app.anime.loader2;

import app.network.http.HttpClient;
import app.network.http.HttpRequest;
import app.network.request.RequestFactory;

import com.dravinor.day.Server_MA.Activity.Server_Activity_MA;

public final class RequestRunnable implements Runnable {
    public final RetryCallback responseCallback;

    public RequestRunnable(RetryCallback retryCallback) {
        this.responseCallback = retryCallback;
    }

    @Override
    public final void run() {
        Server_Activity_MA activity = this.responseCallback.activity;
        int activityIndex = Server_Activity_MA.activityIndex;

        HttpClient client = new HttpClient();

        HttpRequest httpRequest = RequestFactory.create(8836696786252756862L, new HttpRequest.HttpRequestBuilder());
        // This is a one-element array starting at zero, handed to the callback by reference in the
        // same way RetryCallback receives its counter.
        int[] retryCount = {0};
        client.newCall(httpRequest).enqueue(new ServerMaPageCallback(activity, retryCount, client, httpRequest));
    }
}
