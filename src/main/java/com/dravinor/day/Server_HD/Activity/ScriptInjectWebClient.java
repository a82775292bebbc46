/*
 * Web view client that waits one second after a page finishes. It then loads one decoded string
 * into the activity's scriptInjectWebView and another into the view that finished, and hides the
 * progress bar. It has the same shape as DelayedScriptWebClient2, but with other strings and
 * another target view.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class ScriptInjectWebClient extends Server_Activity_HD.BaseScriptInjectWebClient {
    public final Server_Activity_HD activity;

    public ScriptInjectWebClient(Server_Activity_HD activity, Server_Activity_HD em) {
        activity.super(em);
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public void onPageFinished(final WebView webView, String str) {
        super.onPageFinished(webView, str);
        // The 1000 ms delay is queued on the finished view, so onPageFinished returns before any
        // load happens.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.scriptInjectWebView.loadUrl(StringDecoder.decode(8836840933945145214L));
                webView.loadUrl(StringDecoder.decode(8836840564577957758L));
                activity.progressBar.setVisibility(View.GONE);
            }
        }, 1000L);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
