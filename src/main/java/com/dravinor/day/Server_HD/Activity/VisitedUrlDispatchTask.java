/*
 * For a url that contains urlFilterE and that seenLinks accepts as new, it prints the url and
 * posts AddItemTask to the UI thread with the url and the page url.
 */
package com.dravinor.day.Server_HD.Activity;

import app.server3.AddItemTask;
import crypto.StringDecoder;

import android.webkit.WebView;

public final class VisitedUrlDispatchTask implements Runnable {
    public final Server_Activity_HD.ActivityRefL holder;
    public final WebView webView;
    public final String url;

    public VisitedUrlDispatchTask(WebView webView, Server_Activity_HD.ActivityRefL holder, String url) {
        this.holder = holder;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        String webUrl;
        if (this.webView == null) {
            webUrl = null;
        } else {
            webUrl = this.webView.getUrl();
        }
        Server_Activity_HD activity = this.holder.activity;
        // Urls that do not match are never added to seenLinks, and a repeat returns silently.
        if (this.url.contains(activity.urlFilterE) && activity.seenLinks.add(this.url)) {
            System.out.println(StringDecoder.decode(8836824647429158782L).concat(this.url));
            // The argument order differs from AddItemTask2: here the url comes before the page
            // url.
            activity.runOnUiThread(new AddItemTask(activity, this.url, webUrl));
        }
    }
}
