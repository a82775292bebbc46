/*
 * For a url that contains urlFilterR and that seenLinks accepts as new, it sends a request with
 * three header pairs. The reply goes to JsonArrayCallback2 along with arrayUrl and the url.
 */
package com.dravinor.day.Server_HD.Activity;

import util.IntentFactory;

import android.webkit.WebView;

import app.server3.JsonArrayCallback2;
import cg.u_2;
import cg.w_2;
import crypto.StringDecoder;

public final class ThreeHeaderRequestTask implements Runnable {
    public final Server_Activity_HD.ActivityRefR holder;
    public final WebView webView;
    public final String url;

    public ThreeHeaderRequestTask(WebView webView, Server_Activity_HD.ActivityRefR holder, String url) {
        this.holder = holder;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        // The WebView's current url becomes the first header value; it stays null when no WebView
        // was given.
        String webUrl;
        if (this.webView == null) {
            webUrl = null;
        } else {
            webUrl = this.webView.getUrl();
        }
        Server_Activity_HD activity = this.holder.activity;
        // The add runs only after the filter matches, so filtered-out urls are never recorded and
        // a repeat returns without printing.
        if (this.url.contains(activity.urlFilterR) && activity.seenLinks.add(this.url)) {
            IntentFactory.print(8836805062378289022L, this.url, System.out);
            String arrayUrl = activity.arrayUrl;
            String str = this.url;
            u_2 httpClient = new u_2();
            w_2.a_2 builder = new w_2.a_2();
            builder.a(StringDecoder.decode(8836805019428616062L), webUrl);
            builder.a(StringDecoder.decode(8836804985068877694L), StringDecoder.decode(8836804912054433662L));
            builder.a(StringDecoder.decode(8836804847629924222L), StringDecoder.decode(8836804800385283966L));
            builder.e(str);
            httpClient.b(builder.b()).f(new JsonArrayCallback2(activity, arrayUrl, str));
        }
    }
}
