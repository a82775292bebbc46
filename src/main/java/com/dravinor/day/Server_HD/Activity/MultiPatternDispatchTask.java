/*
 * Accepts a url that contains any one of four activity patterns and looks through the activity's
 * items for one with the same url. If none exists, it posts AddItemTask2 to the UI thread with the
 * page url and the url. Duplicates are judged by the items list, not by seenLinks.
 */
package com.dravinor.day.Server_HD.Activity;

import android.webkit.WebView;

import java.util.Iterator;

import app.server3.AddItemTask2;
import model.ServerItem;

public final class MultiPatternDispatchTask implements Runnable {
    public final Server_Activity_HD.PageLoadListener10 holder;
    public final WebView webView;
    public final String url;

    public MultiPatternDispatchTask(WebView webView, Server_Activity_HD.PageLoadListener10 holder, String url) {
        this.holder = holder;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        String webUrl;
        // The page url is read on the thread running this task and is null when no WebView was
        // given.
        if (this.webView == null) {
            webUrl = null;
        } else {
            webUrl = this.webView.getUrl();
        }
        Server_Activity_HD activity = this.holder.activity;
        if (this.url.contains(activity.urlPattern1) || this.url.contains(activity.urlPattern2) || this.url.contains(activity.urlPattern3) || this.url.contains(activity.urlPattern4)) {
            boolean match = false;
            Iterator<ServerItem> it = activity.items.iterator();
            while (true) {
                if (it.hasNext()) {
                    String itemUrl = it.next().url;
                    // Null item urls are skipped. For items with urls a, null and b and a url of
                    // b, the scan stops at the third item with match true, and nothing is posted.
                    if (itemUrl != null && itemUrl.equals(this.url)) {
                        match = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (!match) {
                activity.runOnUiThread(new AddItemTask2(activity, webUrl, this.url));
            }
        }
    }
}
