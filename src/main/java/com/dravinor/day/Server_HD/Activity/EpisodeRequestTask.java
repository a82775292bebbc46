/*
 * Filters one url by the activity's episodeFilter and skips urls already in seenLinks. For any
 * other url, it builds a request with one fixed header pair and attaches an EpisodeFetchCallback
 * made from episodeUrl and a label resolved from the url.
 */
package com.dravinor.day.Server_HD.Activity;

import util.IntentFactory;

import android.webkit.WebView;

import app.server3.EpisodeFetchCallback;
import cg.u_2;
import cg.w_2;
import crypto.StringDecoder;

public final class EpisodeRequestTask implements Runnable {
    public final Server_Activity_HD.ActivityRefS holder;
    public final WebView webView;
    public final String url;

    public EpisodeRequestTask(WebView webView, Server_Activity_HD.ActivityRefS holder, String url) {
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
        if (this.url.contains(activity.episodeFilter)) {
            // The match is printed before the duplicate check, so a repeated url prints twice:
            // once here and once below.
            IntentFactory.print(8836806728825599870L, this.url, System.out);
            if (!activity.seenLinks.add(this.url)) {
                IntentFactory.print(8836806703055796094L, this.url, System.out);
                return;
            }
            IntentFactory.print(8836806634336319358L, this.url, System.out);
            String episodeUrl = activity.episodeUrl;
            String label = activity.resolveLabel(this.url);
            String str = this.url;
            u_2 httpClient = new u_2();
            w_2.a_2 builder = new w_2.a_2();
            builder.a(StringDecoder.decode(8836806557026908030L), StringDecoder.decode(8836806484012463998L));
            builder.e(str);
            // A new client instance is made for each url. The callback gets the activity,
            // episodeUrl and the label, but not the request url.
            httpClient.b(builder.b()).f(new EpisodeFetchCallback(activity, episodeUrl, label));
        }
    }
}
