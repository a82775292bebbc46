/*
 * Handles one URL reported by a page-load listener. A URL containing the server33 pattern is
 * logged. If it is new to seenLinks it is fetched, and the reply goes to SourceLinkCallback with
 * the server33Label that ServerListCallback stores.
 */
package com.dravinor.day.Server_HD.Activity;

import util.IntentFactory;

import android.webkit.WebView;

import app.anime.info.AppUtils;
import app.server3.SourceLinkCallback;

public final class ResultFetchTask implements Runnable {
    public final Server_Activity_HD.PageLoadListener21 holder;
    public final WebView webView;
    public final String url;

    public ResultFetchTask(WebView webView, Server_Activity_HD.PageLoadListener21 holder, String url) {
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
        if (url.contains(activity.server33UrlPattern)) {
            // Each match is logged before the duplicate check, so a repeat and a new URL each give
            // two log lines, with different prefixes on the second line.
            IntentFactory.printWithPrefix(8836818840633374590L, url, System.out);
            if (!activity.seenLinks.add(url)) {
                IntentFactory.printWithPrefix(8836818814863570814L, url, System.out);
                return;
            }
            IntentFactory.printWithPrefix(8836818686014551934L, url, System.out);
            final String label = activity.server33Label;
            final SourceLinkCallback sourceLinkCallback = new SourceLinkCallback(activity, url, label);
            AppUtils.newCall(url, new cg.u_2()).f(sourceLinkCallback);
        }
    }
}
