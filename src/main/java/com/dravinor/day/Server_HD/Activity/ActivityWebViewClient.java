/*
 * Once a page finishes loading in the owning activity, a further URL decoded from a constant is
 * loaded into that activity's web view and its progress bar is hidden. The page-start and error
 * callbacks only defer to the base client.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class ActivityWebViewClient extends Server_Activity_HD.BaseWebViewClient {
    public final Server_Activity_HD activity;

    public ActivityWebViewClient(Server_Activity_HD activity, Server_Activity_HD owner) {
        // BaseWebViewClient is an inner class of Server_Activity_HD, so this qualified super call
        // makes activity its enclosing instance while owner goes in as the constructor argument.
        activity.super(owner);

        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Server_Activity_HD activity = this.activity;
        // Loads into the activity's own webView field rather than the view passed to this
        // callback.
        activity.webView.loadUrl(StringDecoder.decode(8836831012570691454L));
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
    }
}
