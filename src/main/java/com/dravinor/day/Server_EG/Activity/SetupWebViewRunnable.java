/*
 * Page events go to a new ServerWebViewClient. Downloads go to a DownloadHandler that wraps it,
 * which is also stored in the activity's webClient field. The client, download listener and
 * settings are all applied before loadUrl, so the first page load already uses them.
 */
package com.dravinor.day.Server_EG.Activity;

import app.anime.info.AppUtils;

import com.dravinor.day.R;

/** Sets up webview client + download handler and loads url */
public final class SetupWebViewRunnable implements Runnable {
    public final Server_Activity_MK.LoadServerTask owner;
    public final String url;
    public SetupWebViewRunnable(Server_Activity_MK.LoadServerTask o, String u) { this.owner = o; this.url = u; }
    @Override
    public final void run() {
        Server_Activity_MK a = owner.activity;
        ServerWebViewClient webClient = new ServerWebViewClient(a, a);
        a.webClient = a.new DownloadHandler(webClient);
        a.webView.setWebViewClient(webClient);
        a.webView.setDownloadListener(a.webClient);
        AppUtils.configureWebView(a.webView, true, true)
                .setUserAgentString(a.getResources().getString(R.string.user_agent));
        a.webView.loadUrl(url);
    }
}
