/*
 * WebView client for Server_Activity_MA. Each time a page finishes loading, it loads a fixed
 * decoded URL into the activity's WebView and hides the progress bar. Its page-start and error
 * callbacks only hand off to the parent DefaultWebViewClient.
 */
package com.dravinor.day.Server_MA.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class ServerWebViewClient extends Server_Activity_MA.DefaultWebViewClient {
    public final Server_Activity_MA activity2;

    public ServerWebViewClient(Server_Activity_MA activity, Server_Activity_MA owner) {
        // DefaultWebViewClient is an inner class of Server_Activity_MA, so its constructor is
        // invoked through the activity instance, with owner as the argument.
        activity.super(owner);
        this.activity2 = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The parent's handling runs first, before this class's own loadUrl and progress-bar
        // change.
        super.onPageFinished(view, url);
        Server_Activity_MA activity = this.activity2;
        activity.webView.loadUrl(StringDecoder.decode(8836699242974050174L));
        // The bar is hidden after every finished page, not only the first.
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
