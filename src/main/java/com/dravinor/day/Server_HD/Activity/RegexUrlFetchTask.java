/*
 * For a url that contains urlFilterN and is not yet in seenLinks, it starts a call from
 * RequestHelper.newGetCall. The call gets a LinkRegexCallback built from the activity, pageUrlD
 * and the url.
 */
package com.dravinor.day.Server_HD.Activity;

import util.IntentFactory;

import android.webkit.WebView;

import app.server3.LinkRegexCallback;
import cg.u_2;
import helpers.RequestHelper;

public final class RegexUrlFetchTask implements Runnable {
    public final Server_Activity_HD.ActivityRefN holder;
    public final WebView webView;
    public final String url;

    public RegexUrlFetchTask(WebView webView, Server_Activity_HD.ActivityRefN holder, String url) {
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
        if (this.url.contains(activity.urlFilterN)) {
            // The add records the url; a false result prints the url and ends the task before any
            // request is made.
            if (!activity.seenLinks.add(this.url)) {
                IntentFactory.print(8836816886423254910L, this.url, System.out);
                return;
            }
            IntentFactory.print(8836816757574236030L, this.url, System.out);
            String pageUrl = activity.pageUrlD;
            String str = this.url;
            RequestHelper.newGetCall(str, new u_2()).f(new LinkRegexCallback(activity, pageUrl, str));
        }
    }
}
