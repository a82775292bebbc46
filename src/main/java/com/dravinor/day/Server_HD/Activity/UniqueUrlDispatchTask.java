/*
 * For a url that contains urlFilterO, it scans the activity's items. Only when no item has an
 * equal url does it post ServerListRunnable to the UI thread with the page url and the url.
 */
package com.dravinor.day.Server_HD.Activity;

import android.webkit.WebView;

import java.util.Iterator;

import app.server3.ServerListRunnable;
import model.ServerItem;

public final class UniqueUrlDispatchTask implements Runnable {
    public final Server_Activity_HD.ActivityRefM holder;
    public final WebView webView;
    public final String url;

    public UniqueUrlDispatchTask(WebView webView, Server_Activity_HD.ActivityRefM holder, String url) {
        this.holder = holder;
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        // The page url is read on the task's thread and is null when no WebView was given.
        String webUrl;
        if (this.webView == null) {
            webUrl = null;
        } else {
            webUrl = this.webView.getUrl();
        }
        Server_Activity_HD activity = this.holder.activity;
        if (this.url.contains(activity.urlFilterO)) {
            boolean match = false;
            Iterator<ServerItem> it = activity.items.iterator();
            while (true) {
                if (it.hasNext()) {
                    String itemUrl = it.next().url;
                    // Null item urls never match. An empty list leaves match false, so the
                    // runnable is posted.
                    if (itemUrl != null && itemUrl.equals(this.url)) {
                        match = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (!match) {
                activity.runOnUiThread(new ServerListRunnable(activity, webUrl, this.url));
            }
        }
    }
}
