/*
 * Starts the server list request. It builds a request through RequestFactory and enqueues it with
 * a new ServerListCallback, which receives the activity, a fresh retry counter at zero, and the
 * same client and request so that it can resend them.
 */
package app.server;

import http.HttpClient;
import http.HttpRequest;
import requests.RequestFactory;

public final class FetchServerRunnable implements Runnable {

    public final ServerInfoCallback holder;

    public FetchServerRunnable(ServerInfoCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        HttpClient client = new HttpClient();
        HttpRequest request = RequestFactory.create(8836512321702360958L, new HttpRequest.HttpRequestBuilder());
        client.newCall(request).enqueue(new ServerListCallback(holder.activity, new int[]{0}, client, request));
    }
}
