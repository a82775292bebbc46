/*
 * Runs once per intercepted url: it filters by webView11Url, deduplicates through seenLinks, and
 * builds the callback from endpointUrl and the label returned by activity.hostOf.
 */
package com.dravinor.day.Server_HD.Activity;

import util.IntentFactory;

import android.webkit.WebView;

import app.server3.EpisodeListCallback2;
import cg.u_2;
import cg.w_2;
import crypto.StringDecoder;

/**
 * Requests each new url containing webView11Url with one fixed header and hands the reply to
 * EpisodeListCallback2.
 */
public final class HeaderedRequestTask implements Runnable {
    public final Server_Activity_HD.PageLoadListener14 holder;
    public final WebView webView;
    public final String url;

    public HeaderedRequestTask(WebView webView, Server_Activity_HD.PageLoadListener14 holder, String url) {
        this.holder = holder;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        if (this.webView != null) {
            this.webView.getUrl();
        }
        Server_Activity_HD activity = this.holder.activity;
        // Urls that do not match return at once and are never added to seenLinks.
        if (this.url.contains(activity.webView11Url)) {
            // Unlike the tasks that join the checks with &&, this one prints a repeat before
            // returning.
            if (!activity.seenLinks.add(this.url)) {
                IntentFactory.print(8836812780434519934L, this.url, System.out);
                return;
            }
            IntentFactory.print(8836812711715043198L, this.url, System.out);
            String endpointUrl = activity.endpointUrl;
            String label = activity.hostOf(this.url);
            String str = this.url;
            u_2 httpClient = new u_2();
            w_2.a_2 builder = new w_2.a_2();
            builder.a(StringDecoder.decode(8836812651585501054L), StringDecoder.decode(8836812578571057022L));
            builder.e(str);
            // The callback is built with endpointUrl and the label only; the request url is not
            // passed to it.
            httpClient.b(builder.b()).f(new EpisodeListCallback2(activity, endpointUrl, label));
        }
    }
}
