/*
 * For a url that contains serverListFilter and that seenLinks takes as new, it builds a request
 * with one fixed header pair. It attaches a ServerUrlCallback made from baseUrl, the url and the
 * url's resolved label.
 */
package com.dravinor.day.Server_HD.Activity;

import util.IntentFactory;

import android.webkit.WebView;

import app.server3.ServerUrlCallback;
import cg.u_2;
import cg.w_2;
import crypto.StringDecoder;

public final class ServerUrlRequestTask implements Runnable {
    public final Server_Activity_HD.ActivityRefT holder;
    public final WebView webView;
    public final String url;

    public ServerUrlRequestTask(WebView webView, Server_Activity_HD.ActivityRefT holder, String url) {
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
        // With &&, only matching urls are recorded, and a repeat ends the task without printing.
        if (this.url.contains(activity.serverListFilter) && activity.seenLinks.add(this.url)) {
            IntentFactory.print(8836824587299616638L, this.url, System.out);
            String baseUrl = activity.baseUrl;
            // The label comes from activity.resolveLabel, the same method EpisodeRequestTask uses.
            String label = activity.resolveLabel(this.url);
            String str = this.url;
            u_2 httpClient = new u_2();
            w_2.a_2 builder = new w_2.a_2();
            builder.a(StringDecoder.decode(8836824535760009086L), StringDecoder.decode(8836824462745565054L));
            builder.e(str);
            httpClient.b(builder.b()).f(new ServerUrlCallback(activity, baseUrl, str, label));
        }
    }
}
