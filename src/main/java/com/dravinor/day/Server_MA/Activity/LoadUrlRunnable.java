/*
 * Sets up the activity's WebView and loads a URL in it when run. It builds a ServerWebViewClient,
 * wraps it in a new DownloadHandler stored on the activity, installs both, applies
 * AppUtils.configureWebView with two true flags and sets the user agent from resources. The URL is
 * loaded last, so the client, download listener and user agent already apply to the first request.
 */
package com.dravinor.day.Server_MA.Activity;

import android.webkit.WebSettings;

import app.anime.info.AppUtils;

import com.dravinor.day.R;

public final class LoadUrlRunnable implements Runnable {

    public final ServerLoader owner;
    public final String url;

    public LoadUrlRunnable(ServerLoader owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void run() {

        Server_Activity_MA activity = owner.activity;

        ServerWebViewClient interceptingClient =
                new ServerWebViewClient(activity, activity);

        activity.downloadHandler = activity.new DownloadHandler(interceptingClient);

        activity.webView.setWebViewClient(interceptingClient);
        activity.webView.setDownloadListener(activity.downloadHandler);

        WebSettings settings = AppUtils.configureWebView(
                activity.webView,
                true,
                true
        );

        settings.setUserAgentString(activity.getResources().getString(R.string.user_agent));
        activity.webView.loadUrl(url);
    }
}
