/*
 * Fetches the URL passed in the activity's launch intent, after ServerListCallback has stored the
 * list config and posted this task. Before the request is sent, it shows the spinner and stores
 * the URL's path and query on activity.hostName. The reply goes to a RetryingCallback that has its
 * own fresh retry counter.
 */
package app.anime.ui;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_UP.Activity.RetryingCallback;
import com.dravinor.day.Server_UP.Activity.Server_Activity_WA;

import http.HttpClient;
import http.HttpRequest;

import crypto.StringDecoder;

import java.net.MalformedURLException;
import java.net.URL;

public final class IntentUrlFetchTask implements Runnable {
    public final ServerListCallback parent;

    public IntentUrlFetchTask(ServerListCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        Server_Activity_WA activity = this.parent.activity;
        // This must run on the UI thread.
        activity.progressView.setVisibility(View.VISIBLE);
        HttpClient client = new HttpClient();
        String intentUrl = activity.getIntent().getStringExtra(StringDecoder.decode(8836366309994166142L));

        String hostname;
        try {
            URL url = new URL(intentUrl);
            url.getHost();
            // Only the path and the query are kept. For a path of /a/b and a query of x=1,
            // hostName becomes /a/b, then the decoded separator, then x=1.
            String path = url.getPath();
            String query = url.getQuery();
            if (path == null) {
                path = StringDecoder.decode(8836366181145147262L);
            }
            if (query != null) {
                path = path + StringDecoder.decode(8836366176850179966L) + query;
            }
            hostname = path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A string that does not parse as a URL is stored whole as hostName and is still used
            // below as the request URL.
            hostname = intentUrl;
        }

        activity.hostName = hostname;
        Log.d(StringDecoder.decode(8836366267044493182L), activity.hostName);

        HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
        builder.url(intentUrl);

        HttpRequest request = builder.build();
        int[] retryCounter = new int[]{0};
        RetryingCallback callback = new RetryingCallback(activity, retryCounter, client, request);
        client.newCall(request).enqueue(callback);
    }
}
