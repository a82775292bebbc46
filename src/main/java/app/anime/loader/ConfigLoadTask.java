/*
 * Runs on the UI thread after ServerConfigCallback has filled the activity's config fields, and
 * starts the next network step: it builds a fresh HttpClient and a request from RequestFactory,
 * then enqueues that request asynchronously with a ServerDetailsCallback bound to the owner's
 * activity.
 */
package app.anime.loader;

import requests.RequestFactory;

import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

public final class ConfigLoadTask implements Runnable
{
    public final ServerConfigCallback owner;

    public ConfigLoadTask(ServerConfigCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        ServerConfigCallback owner = this.owner;
        int i = Server_Activity_TO.DEFAULT_INDEX;
        Server_Activity_TO activity = owner.activity;
        Server_Activity_TO relHand = activity;
        final HttpClient client3 = new HttpClient();
        final HttpRequest request4 = RequestFactory.buildRequest(8836435325823645566L, new HttpRequest.HttpRequestBuilder());
        // A new single-slot counter starting at 0, so retries of this request are counted apart
        // from the config request's retries.
        int[] counter = new int[]{0};
        HttpClient client4 = client3;
        HttpRequest request5 = request4;
        okhttp3.Callback callback2 = new ServerDetailsCallback(relHand, counter, client4, request5);
        client3.newCall(request4).enqueue(callback2);
    }
}
