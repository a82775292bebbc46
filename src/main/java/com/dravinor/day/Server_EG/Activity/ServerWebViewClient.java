/*
 * WebView client for the server screen. It passes page-start and error events to
 * PlainWebViewClient unchanged. When a page finishes, it loads a decoded url into the activity's
 * webView and hides the progress bar.
 */
package com.dravinor.day.Server_EG.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class ServerWebViewClient extends Server_Activity_MK.PlainWebViewClient {
    public final Server_Activity_MK activity;
    /**
     * PlainWebViewClient is an inner class of Server_Activity_MK, so the qualified a.super(base)
     * call binds it to activity a.
     */
    public ServerWebViewClient(Server_Activity_MK a, Server_Activity_MK base) { a.super(base); activity = a; }
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) { super.onPageStarted(view, url, favicon); }
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) { super.onReceivedError(view, request, error); }
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This loads into activity.webView rather than the view argument, so it targets the
        // activity's WebView whichever view finished.
        activity.webView.loadUrl(StringDecoder.decode(8837084638979454846L));
        activity.progressBar.setVisibility(View.GONE);
    }
}
