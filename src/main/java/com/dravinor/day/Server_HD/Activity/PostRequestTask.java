/*
 * For a url that contains urlFilterJson and that seenLinks accepts as new, it sends a request
 * carrying the WebView's current url plus one fixed header pair. The reply goes to
 * JsonStringCallback along with jsonUrl and that page url.
 */
package com.dravinor.day.Server_HD.Activity;

import util.IntentFactory;

import android.webkit.WebView;

import cg.u_2;
import cg.w_2;
import crypto.StringDecoder;
import app.server3.JsonStringCallback;

public final class PostRequestTask implements Runnable {
    public final Server_Activity_HD.ActivityRefO holder;
    public final WebView webView;
    public final String url;

    public PostRequestTask(WebView webView, Server_Activity_HD.ActivityRefO holder, String url) {
        this.holder = holder;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        String webUrl;
        if (this.webView == null) {
            webUrl = null;
        } else {
            webUrl = this.webView.getUrl();
        }
        Server_Activity_HD activity = this.holder.activity;
        // Because of &&, add runs only for matching urls, so other urls are never recorded, and a
        // repeat returns silently.
        if (this.url.contains(activity.urlFilterJson) && activity.seenLinks.add(this.url)) {
            IntentFactory.print(8836824930897000318L, this.url, System.out);
            String jsonUrl = activity.jsonUrl;
            String str = this.url;
            u_2 httpClient = new u_2();
            w_2.a_2 builder = new w_2.a_2();
            // This header's value is the page url, which is null when no WebView was given.
            builder.a(StringDecoder.decode(8836824887947327358L), webUrl);
            builder.a(StringDecoder.decode(8836824853587588990L), StringDecoder.decode(8836824780573144958L));
            builder.e(str);
            httpClient.b(builder.b()).f(new JsonStringCallback(activity, jsonUrl, webUrl));
        }
    }
}
