package com.dravinor.day.Server_HD.Activity;

import util.IntentFactory;

import android.webkit.WebView;

import app.anime.info.AppUtils;
import app.server3.StreamUrlBuilder;

/**
 * Runs for a URL caught from a page. If the URL matches webView21Url and is new, it is fetched
 * and the reply goes to StreamUrlBuilder.
 */
public final class UrlLoadTask implements Runnable {
    public final Server_Activity_HD.PageLoadListener2 holder;
    public final WebView webView;
    public final String url;

    public UrlLoadTask(WebView webView, Server_Activity_HD.PageLoadListener2 holder, String url) {
        this.holder = holder;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.getUrl();
        }
        final Server_Activity_HD activity = this.holder.activity;
        // add is reached only after the pattern matches, so non-matching URLs are never recorded.
        // A false return skips a URL already handled.
        if (url.contains(activity.webView21Url) && activity.seenLinks.add(url)) {
            IntentFactory.printWithPrefix(8836804018701236094L, url, System.out);
            final String title = activity.currentTitle;
            final String streamName = activity.hostOf(url);
            AppUtils.newCall(url, new cg.u_2()).f(new StreamUrlBuilder(activity, title, streamName));
        }
    }
}
