package com.dravinor.day.Server_EG.Activity;

import android.webkit.WebView;

public final class ResourceLoadRunnable implements Runnable {
    public final Server_Activity_MK.ServerWebClient client;
    public final String url;
    public final WebView view;

    public ResourceLoadRunnable(WebView view, Server_Activity_MK.ServerWebClient client, String url) {
        this.client = client;
        this.url = url;
        this.view = view;
    }

    @Override
    public final void run() {
        client.loadUrl(view, url);
    }
}
