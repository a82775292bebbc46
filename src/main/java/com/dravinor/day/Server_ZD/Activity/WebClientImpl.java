/*
 * WebView client for Server_Activity_ZD that keeps ServerLinkCallback's handling. After each page
 * finishes, it makes the activity's WebView load one more fixed decoded URL. The other two
 * overrides only pass their calls to the superclass.
 */
package com.dravinor.day.Server_ZD.Activity;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class WebClientImpl extends Server_Activity_ZD.ServerLinkCallback {

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Loads on the activity's webView field, which may differ from the view passed in; when
        // that load finishes, onPageFinished runs again.
        this.activity.webView.loadUrl(StringDecoder.decode(8836180234831034238L));
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }

    public final Server_Activity_ZD activity;

    public WebClientImpl(Server_Activity_ZD activity, Server_Activity_ZD target) {
        // ServerLinkCallback is an inner class of Server_Activity_ZD, so its constructor needs an
        // enclosing instance, supplied here by activity.
        activity.super(target);
        this.activity = activity;
    }
}
