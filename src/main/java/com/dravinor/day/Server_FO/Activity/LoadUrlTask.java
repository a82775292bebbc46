/*
 * Sets up the activity's WebView and loads a URL. It is posted with runOnUiThread from the
 * background LoadPageTask because a WebView must be used on the thread that created it.
 */
package com.dravinor.day.Server_FO.Activity;

import android.webkit.WebSettings;

import app.info2.ProgressChromeClient;
import app.info2.ServerWebViewClient;

public final class LoadUrlTask implements Runnable {
    public final Server_Activity_FO activity;
    public final String url;

    public LoadUrlTask(Server_Activity_FO a, String u) {
        activity = a;
        url = u;
    }

    @Override
    public final void run() {
        WebSettings settings = activity.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Both clients are set before loadUrl so they see the whole load.
        activity.webView.setWebViewClient(new ServerWebViewClient(activity));
        activity.webView.setWebChromeClient(new ProgressChromeClient());
        activity.webView.loadUrl(url);
    }
}
