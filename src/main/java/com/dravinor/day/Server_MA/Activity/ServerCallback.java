/*
 * Handles a server page reply, choosing its path by altVariant as copied at creation. On the
 * alternate path it matches a URL, keeps only its host behind a decoded prefix and fetches that
 * with PageLinkCallback. Otherwise it builds activity.pageUrl from the server URL's host and a
 * matched path, stores a matched key in activity.pageKey and sends a keyed request handled by
 * AdapterCallback. Errors post HideProgressRunnable.
 */
package com.dravinor.day.Server_MA.Activity;

import util.DisplayUtils;
import crypto.StringDecoder;
import imageloading.StringUtils;
import app.network.callback.ResultListener;
import errors.ErrorInfo;
import app.network2.HttpRequest;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

public final class ServerCallback implements ResultListener {

    public final Server_Activity_MA activity;
    public final String url;
    /**
     * Carried unchanged to AdapterCallback, which puts it on the episode item it adds.
     */
    public final String imageUrl;
    // Copied when created: loadWithFallback sets altVariant again for a later server before this
    // reply arrives.
    public final boolean altVariant;

    public ServerCallback(Server_Activity_MA activity, String url, String imageUrl) {
        this.activity = activity;
        this.url = url;
        this.imageUrl = imageUrl;
        this.altVariant = activity.altVariant;
    }

    @Override
    public final void onResult(ErrorInfo error) {
        activity.runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public final void onSuccess(String response) {

        if (altVariant) {
            // If this pattern, or the ones on the default path, does not match, no request follows
            // and nothing here hides the progress bar.
            Matcher matcher = StringUtils.findMatcher(8836709911672813438L, response);
            if (matcher.find()) {
                try {
                    // Only the host of the captured URL is kept; its path and query are dropped.
                    String videoUrl = StringDecoder.decode(8836709825773467518L) + new URL(matcher.group(1)).getHost();
                    HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(videoUrl);
                    builder.userAgent = activity.userAgent;
                    new HttpRequest<>(builder).execute(new PageLinkCallback(this));
                } catch (MalformedURLException e) {
                    // Unlike the default path, a malformed URL here ends the chain and hides the
                    // progress bar.
                    e.printStackTrace();
                    activity.runOnUiThread(new HideProgressRunnable(this));
                }
            }
        }
        else {

            Matcher categoryMatcher = StringUtils.findMatcher(8836709787118761854L, response);
            if (categoryMatcher.find()) {
                try {
                    // A malformed server URL only prints the trace; pageUrl keeps its earlier
                    // value and is still requested below.
                    activity.pageUrl = StringDecoder.decode(8836709606730135422L)
                            + new URL(url).getHost()
                            + categoryMatcher.group(1);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                Matcher linkMatcher = StringUtils.findMatcher(8836709568075429758L, response);
                if (linkMatcher.find()) {
                    String episodeId = linkMatcher.group(1);
                    // Stored right before the AdapterCallback is created, which copies pageKey in
                    // its constructor.
                    activity.pageKey = episodeId;

                    String pageUrl = activity.pageUrl;
                    HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder<>(pageUrl);
                    builder.userAgent = activity.userAgent;
                    DisplayUtils.buildKeyedRequest(8836709327557261182L, builder, url, builder).execute(new AdapterCallback(this));
                }
            }
        }
    }
}
