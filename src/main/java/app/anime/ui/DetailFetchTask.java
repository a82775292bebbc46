/*
 * Starts the server list request once the detail reply is stored. ServerDetailCallback posts it to
 * the UI thread; it builds a request through RequestFactory and sends it with a
 * ServerListCallback, which receives the reply.
 */
package app.anime.ui;

import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;

import http.HttpClient;
import http.HttpRequest;

import requests.RequestFactory;

public final class DetailFetchTask implements Runnable {
    public final ServerDetailCallback parent;

    public DetailFetchTask(ServerDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        Server_Activity_WA activity = this.parent.activity;
        int zeroCode = Server_Activity_WA.ZERO_CODE;
        HttpClient client = new HttpClient();
        HttpRequest request = RequestFactory.buildRequest(8836366550512334718L, new HttpRequest.HttpRequestBuilder());
        // A fresh array gives this request its own retry budget, starting at 0.
        int[] retryCounter = new int[]{0};
        ServerListCallback callback = new ServerListCallback(activity, retryCounter, client, request);
        client.newCall(request).enqueue(callback);
    }
}
