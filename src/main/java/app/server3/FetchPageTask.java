/*
 * Builds a request from a fixed numeric key with RequestFactory.buildRequest and passes it to
 * httpClient.b. The result of that call receives an EpisodeListCallback, which gets the activity,
 * the client, the request and a one-element int array.
 */
package app.server3;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import requests.RequestFactory;

public final class FetchPageTask implements Runnable {
    public final ListFetchCallback target;

    public FetchPageTask(final ListFetchCallback listFetchCallback) {
        this.target = listFetchCallback;
    }

    @Override
    public final void run() {
        Server_Activity_HD episodeActivity = this.target.activity;
        cg.u_2 httpClient = new cg.u_2();
        cg.w_2 request = RequestFactory.buildRequest(8836825850020001662L, new cg.w_2.a_2());
        // The array starts at 0. Because the callback holds the same array, it can change that
        // value in place.
        EpisodeListCallback callback = new EpisodeListCallback(episodeActivity, new int[] {0}, httpClient, request);
        httpClient.b(request).f(callback);
    }
}
