/*
 * Runnable that, when run, builds a new HttpClient and a request from RequestFactory. It enqueues
 * the request with a ServerExtraCallback for the loader's activity. That callback receives a new
 * one-element counter set to 0, together with the same client and request.
 */
package app.scrape;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import requests.RequestFactory;
import httpclient.HttpClient;
import httpclient.HttpRequest;

public final class StartTask implements Runnable {
    public final ServerInfoCallback loader;
    @Override
    public final void run() {
        Server_Activity_MK activity = loader.activity;
        HttpClient client = new HttpClient();
        HttpRequest request = RequestFactory.create(8837073905856182142L,new HttpRequest.HttpRequestBuilder());
        int[] iArr = new int[]{0};
        client.newCall(request).enqueue(new ServerExtraCallback(activity, iArr, client, request));
    }
    public StartTask(ServerInfoCallback loader){
        this.loader = loader;
    }
}
