/*
 * WebViewClient for webViewR: each time a page finishes, it sends two loads to webViewR in order
 * and hides the progress bar at once, with no delay. The start and error callbacks forward
 * unchanged.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class DoubleScriptClient extends Server_Activity_HD.BaseWebClientR {
    public final Server_Activity_HD activity;

    public DoubleScriptClient(Server_Activity_HD activity, Server_Activity_HD outerClass) {
        activity.super(outerClass);
        this.activity = activity;
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        Server_Activity_HD activity = this.activity;
        // Both loads come from StringDecoder and go to activity.webViewR rather than the webView
        // argument. The second is issued right after the first, with nothing waiting for the first
        // to finish.
        activity.webViewR.loadUrl(StringDecoder.decode(8836843201687877502L));
        activity.webViewR.loadUrl(StringDecoder.decode(8836842832320690046L));
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
