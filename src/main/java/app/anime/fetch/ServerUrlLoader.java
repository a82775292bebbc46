/*
 * Runs on the UI thread after EpisodeInfoCallback has filled the activity's server fields. It
 * shows the progress bar, takes a URL from an intent extra and stores its path and query as the
 * activity's currentPath. It then sends a request for the full URL, handled by ServerCallback with
 * a fresh retry counter. If the URL cannot be parsed, currentPath keeps the raw string.
 */
package app.anime.fetch;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_PM.Activity.Server_Activity_PM;
import com.dravinor.day.Server_PM.Activity.ServerCallback;

import java.net.MalformedURLException;
import java.net.URL;

import crypto.StringDecoder;

public final class ServerUrlLoader implements Runnable {
    public final EpisodeInfoCallback owner;

    public ServerUrlLoader(EpisodeInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        Server_Activity_PM context = owner.activity;
        context.progressBar.setVisibility(View.VISIBLE);
        cg.u_2 client =  new cg.u_2();
        Intent intent = context.getIntent();
        String fullUrl = intent.getStringExtra(StringDecoder.decode(8836604891132491646L));

        try {
            URL url = new URL(fullUrl);

            String host = url.getHost();
            String path = url.getPath();
            String query = url.getQuery();


            // Example: for a URL with path /a/b and query x=1, currentPath becomes /a/b, then the
            // decoded separator, then x=1. Without a query it is just /a/b.
            if (path == null) {
                path = StringDecoder.decode(8836604762283472766L);
            }
            if (query != null) {
                path += StringDecoder.decode(8836604757988505470L) + query;
            }

            context.currentPath = path;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            context.currentPath = fullUrl;
        }

        Log.d(StringDecoder.decode(8836604848182818686L), context.currentPath);

        cg.w_2.a_2 httpRequestBuilder = new cg.w_2.a_2();
        httpRequestBuilder.e(fullUrl);
        cg.w_2 request = httpRequestBuilder.b();
        // A new counter starts at zero for this request, separate from the one EpisodeInfoCallback
        // used.
        final int[] retryCount = {0};

        client.b(request).f(new ServerCallback(context, retryCount, client, request));
    }
}
