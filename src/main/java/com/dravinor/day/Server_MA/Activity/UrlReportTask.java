/*
 * Runnable that handles one URL seen by Server_Activity_MA's intercepting WebView client. If the
 * URL contains the activity's urlFilter and is not yet in seenUrls, it prints the URL and builds a
 * GET-style request carrying two decoded headers, one of them holding the origin of the WebView's
 * current page. It enqueues that request with a ServerListCallback bound to the activity and that
 * origin. seenUrls is shared by all such tasks and is their only deduplication.
 */
package com.dravinor.day.Server_MA.Activity;

import android.webkit.WebView;

import app.anime.loader2.ServerListCallback;

import http.HttpClient;
import http.HttpRequest;

import crypto.StringDecoder;

public final class UrlReportTask implements Runnable {
    public final Server_Activity_MA.InterceptingWebViewClient owner;
    public final WebView webview;
    public final String url;

    public UrlReportTask(WebView webview, Server_Activity_MA.InterceptingWebViewClient owner, String url) {
        this.owner = owner;
        this.webview = webview;
        this.url = url;
    }

    @Override
    public final void run() {
        WebView view = this.webview;
        // The page URL is read when the task runs, not when it was created; a null WebView gives a
        // null currentUrl, which is passed on to extractOrigin.
        String currentUrl = view == null ? null : view.getUrl();
        Server_Activity_MA activity = this.owner.activity;
        String filter = activity.urlFilter;
        String url = this.url;
        // only report matching urls once
        if (url.contains(filter) && activity.seenUrls.add(url)) {
            System.out.println(StringDecoder.decode(8836694943711786878L).concat(url));
            String origin = activity.extractOrigin(currentUrl);
            HttpClient client = new HttpClient();
            HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
            builder.header(StringDecoder.decode(8836694892172179326L), origin);
            builder.header(StringDecoder.decode(8836694857812440958L), StringDecoder.decode(8836694810567800702L));
            builder.url(url);
            client.newCall(builder.build()).enqueue(new ServerListCallback(activity, origin));
        }
    }
}
