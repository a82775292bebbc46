/*
 * Handles one URL reported by a page-load listener. If the URL contains the activity's server63
 * pattern and has not been seen before, it is logged and fetched, and the reply goes to a
 * RegexLinkCallback with the stored server63 label. URLs that do not match are ignored without
 * logging.
 */
package com.dravinor.day.Server_HD.Activity;

import util.IntentFactory;

import android.webkit.WebView;

import app.anime.info.AppUtils;
import app.server3.RegexLinkCallback;

public final class ConditionalUrlLoadTask implements Runnable {
    public final Server_Activity_HD.PageLoadListener19 holder;
    public final WebView webView;
    public final String url;

    public ConditionalUrlLoadTask(WebView webView, Server_Activity_HD.PageLoadListener19 holder, String url) {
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
        final Server_Activity_HD emWebView = this.holder.activity;
        if (url.contains(emWebView.server63UrlPattern)) {
            // add returns false when the URL is already in seenLinks, so a repeat is only logged
            // and each matching URL is fetched once.
            if (!emWebView.seenLinks.add(url)) {
                IntentFactory.printWithPrefix(8836820730418984830L, url, System.out);
                return;
            }
            IntentFactory.printWithPrefix(8836820588685064062L, url, System.out);
            final String label = emWebView.server63Label;
            final RegexLinkCallback regexLinkCallback = new RegexLinkCallback(emWebView, url, label);
            AppUtils.newCall(url, new cg.u_2()).f(regexLinkCallback);
        }
    }
}
