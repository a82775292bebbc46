/*
 * Defers one resource load: when run, it passes the WebView and URL fixed at construction to the
 * client's dispatchResourceLoad, so the call can be posted and made later.
 */
package com.dravinor.day.Server_MA.Activity;

import android.webkit.WebView;

public final class WebViewLoadRunnable implements Runnable {

    public final Server_Activity_MA.InterceptingWebViewClient client;
    public final String url;
    public final WebView view;

    public WebViewLoadRunnable(WebView view, Server_Activity_MA.InterceptingWebViewClient client, String url) {
        this.client = client;
        this.url = url;
        this.view = view;
    }

    @Override
    public final void run() {
        client.dispatchResourceLoad(view, url);
    }
}
