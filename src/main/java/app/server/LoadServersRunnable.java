/*
 * Starts two independent requests for the activity, each to a URL read from a different intent
 * extra. ServerRequestCallback answers the first and NameListCallback the second. Each request
 * gets its own client and its own retry counter starting at 0, so failures of one never use up the
 * other's retries. The two replies can arrive in either order.
 */
package app.server;

import android.util.Log;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import http.HttpClient;
import http.HttpRequest;
import strings.StringDecoder;

public final class LoadServersRunnable implements Runnable {

    public final ServerListCallback holder;

    public LoadServersRunnable(ServerListCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Server_Activity_SR activity = holder.activity;
        HttpClient client = new HttpClient();
        // The URL is logged before the request is built from it.
        String url = activity.getIntent().getStringExtra(StringDecoder.decode(8836511600147855230L));
        Log.d(StringDecoder.decode(8836511557198182270L), url);
        HttpRequest.HttpRequestBuilder request = new HttpRequest.HttpRequestBuilder();
        request.url(url);
        HttpRequest request1 = request.build();
        client.newCall(request1).enqueue(new ServerRequestCallback(activity, new int[]{0}, client, request1));

        Server_Activity_SR activity2 = holder.activity;
        HttpClient client2 = new HttpClient();
        String url2 = activity2.getIntent().getStringExtra(StringDecoder.decode(8836512089774126974L));
        Log.d(StringDecoder.decode(8836512046824454014L), url2);
        HttpRequest.HttpRequestBuilder request2 = new HttpRequest.HttpRequestBuilder();
        request2.url(url2);
        HttpRequest request3 = request2.build();
        // This second request does not wait for the first; both are enqueued within the same run.
        client2.newCall(request3).enqueue(new NameListCallback(activity2, new int[]{0}, client2, request3));
    }
}
