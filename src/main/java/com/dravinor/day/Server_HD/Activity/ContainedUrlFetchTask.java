/*
 * Checks one url against the activity's urlFilterA. If the url is not yet in seenLinks, it starts
 * a call built by RequestHelper.newGetCall and gives the call a LinkPatternParser built from the
 * activity, pageUrlA and the url.
 */
package com.dravinor.day.Server_HD.Activity;

import app.server3.LinkPatternParser;
import cg.u_2;
import helpers.RequestHelper;
import util.IntentFactory;

import android.webkit.WebView;

public final class ContainedUrlFetchTask implements Runnable {
    public final Server_Activity_HD.ActivityRefK holder;
    public final WebView webView;
    public final String url;

    public ContainedUrlFetchTask(WebView webView, Server_Activity_HD.ActivityRefK holder, String url) {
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
        // Urls without urlFilterA as a substring are ignored and never touch seenLinks.
        if (this.url.contains(activity.urlFilterA)) {
            // The add records the url; when it returns false, the url is only printed and no
            // request is made.
            if (!activity.seenLinks.add(this.url)) {
                IntentFactory.print(8836817796956321662L, this.url, System.out);
                return;
            }
            IntentFactory.print(8836817672402270078L, this.url, System.out);
            String pageUrl = activity.pageUrlA;
            String str = this.url;
            RequestHelper.newGetCall(str, new u_2()).f(new LinkPatternParser(activity, pageUrl, str));
        }
    }
}
