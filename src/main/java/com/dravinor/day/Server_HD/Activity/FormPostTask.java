/*
 * Handles one URL reported by a page-load listener. A URL that contains the activity's episode
 * pattern and is not yet in seenLinks is logged. A request is then built from it with three pairs
 * of decoded strings, one pair carrying the web view's current URL, and the reply goes to
 * EpisodeListCallback3 with the episode name.
 */
package com.dravinor.day.Server_HD.Activity;

import util.IntentFactory;

import android.webkit.WebView;

import app.server3.EpisodeListCallback3;
import crypto.StringDecoder;

public final class FormPostTask implements Runnable {
    public final Server_Activity_HD.PageLoadListener20 holder;
    public final WebView webView;
    public final String url;

    public FormPostTask(WebView webView, Server_Activity_HD.PageLoadListener20 holder, String url) {
        this.holder = holder;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        WebView webView = this.webView;
        // Read before the check and used below as a value in the request; it is null when no web
        // view was given.
        String url2 = webView == null ? null : webView.getUrl();
        final Server_Activity_HD activity = this.holder.activity;
        // The pattern test runs first, so add only records URLs that match, and URLs that do not
        // match never enter the set.
        if (url.contains(activity.episodeUrlPattern) && activity.seenLinks.add(url)) {
            IntentFactory.printWithPrefix(8836805856947238782L, url, System.out);
            final String episodeTitle = activity.episodeName;
            final String url3 = url2;
            final cg.u_2 client = new cg.u_2();
            final cg.w_2.a_2 builder = new cg.w_2.a_2();
            builder.a(StringDecoder.decode(8836805796817696638L), url3);
            builder.a(StringDecoder.decode(8836805762457958270L), StringDecoder.decode(8836805689443514238L));
            builder.a(StringDecoder.decode(8836805625019004798L), StringDecoder.decode(8836805577774364542L));
            builder.e(url);
            client.b(builder.b()).f(new EpisodeListCallback3(activity, episodeTitle, url));
        }
    }
}
