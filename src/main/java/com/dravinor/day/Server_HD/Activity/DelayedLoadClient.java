/*
 * WebViewClient for webViewQ: one second after each finished page, it sends two loads to webViewQ
 * and hides the progress bar. The start and error callbacks just forward to the base client.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class DelayedLoadClient extends Server_Activity_HD.BaseWebClientQ {
    public final Server_Activity_HD activity;

    public DelayedLoadClient(Server_Activity_HD activity, Server_Activity_HD outerClass) {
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
        // The delay is posted on the webView passed in, so it runs on that view's UI thread, while
        // the loads target activity.webViewQ. Each finished page posts its own runnable, so
        // several finishes within a second queue several rounds.
        webView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                DelayedLoadClient.this.activity.webViewQ.loadUrl(StringDecoder.decode(8836844013436696446L));
                DelayedLoadClient.this.activity.webViewQ.loadUrl(StringDecoder.decode(8836843644069508990L));
                // The bar stays visible during the one-second wait.
                DelayedLoadClient.this.activity.progressBar.setVisibility(View.GONE);
            }
        }, 1000L);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
