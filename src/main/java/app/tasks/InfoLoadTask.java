/*
 * Runs on the UI thread once InfoListCallback has stored extraValue. It reduces the URL from an
 * intent extra to its path and query, and joins that to extraValue to make detailUrl. It sets a
 * WatchClickListener on episodesLayout to open that URL, then requests detailUrl with
 * InfoHtmlCallback.
 */
package app.tasks;

import androidx.fragment.app.u0_2;

import cg.u_2;
import cg.w_2;

import com.dravinor.day.Server_GO.Activity.Info_Activity_GO;

import crypto.StringDecoder;

import imageloading.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;

public final class InfoLoadTask implements Runnable {

    public final InfoListCallback parent;

    public InfoLoadTask(InfoListCallback callback) {
        this.parent = callback;
    }

    @Override
    public void run() {
        Info_Activity_GO activity = parent.activity;

        int DEFAULT_FLAG = Info_Activity_GO.DEFAULT_STATE;

        String originalPath = activity.getIntent().getStringExtra(StringDecoder.decode(8836901230991013758L));
        String formattedPath;

        try {
            URL url = new URL(originalPath);
            url.getHost();
            String path = url.getPath();
            String query = url.getQuery();
            if (path == null) path = StringDecoder.decode(8836901188041340798L);

            // With a query, formattedPath is the path, a fixed separator and the query, for
            // example path /a/b and query x=1 give /a/b, the separator, then x=1. Without a query
            // it is just the path.
            formattedPath = (query != null) ? path + StringDecoder.decode(8836901183746373502L) + query : path;

        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A value that can't be parsed as a URL is used unchanged.
            formattedPath = originalPath;
        }

        String detailUrl = StringUtils.appendPath(
                new StringBuilder(),
                activity.extraValue,
                formattedPath);
        activity.episodesLayout.setOnClickListener(new WatchClickListener(activity, detailUrl));

        u_2 client = new u_2();
        w_2 request = u0_2.f(detailUrl);
        int[] retryCount = {0};
        // A new counter for this request, so its retries are counted apart from
        // InfoListCallback's.
        client.b(request).f(new InfoHtmlCallback(activity, retryCount, client, request));
    }
}
