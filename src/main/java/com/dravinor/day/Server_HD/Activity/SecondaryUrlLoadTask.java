/*
 * Handles one URL reported by a page-load listener. If the URL contains the server35 pattern and
 * is new to seenLinks, it is logged and fetched, and the reply goes to a LinkScanner with
 * server35Label.
 */
package com.dravinor.day.Server_HD.Activity;

import util.IntentFactory;

import android.webkit.WebView;

import app.anime.info.AppUtils;
import app.server3.LinkScanner;

public final class SecondaryUrlLoadTask implements Runnable {
    public final Server_Activity_HD.PageLoadListener22 holder;
    public final WebView webView;
    public final String url;

    public SecondaryUrlLoadTask(WebView webView, Server_Activity_HD.PageLoadListener22 holder, String url) {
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
        if (url.contains(emWebView.server35UrlPattern)) {
            // Duplicates are logged with their own prefix and dropped. URLs that do not match the
            // pattern are neither logged nor added to the set.
            if (!emWebView.seenLinks.add(url)) {
                IntentFactory.printWithPrefix(8836821675311789950L, url, System.out);
                return;
            }
            IntentFactory.printWithPrefix(8836821533577869182L, url, System.out);
            final String label = emWebView.server35Label;
            final LinkScanner linkScanner = new LinkScanner(emWebView, url, label);
            AppUtils.newCall(url, new cg.u_2()).f(linkScanner);
        }
    }
}
