/*
 * WebViewClient for webViewK: one second after each finished page, it loads one address into
 * webViewK and then runs a script there through evaluateJavascript. The start and error callbacks
 * only forward to the base class.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class DelayedScriptClientK extends Server_Activity_HD.BaseWebClientK {
    public final Server_Activity_HD activity;

    public DelayedScriptClientK(Server_Activity_HD activity, Server_Activity_HD outerClass) {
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
        // new Handler() binds to the calling thread's looper, which is the UI thread for
        // WebViewClient callbacks, so the runnable runs on the thread the WebView requires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                DelayedScriptClientK.this.activity.webViewK.loadUrl(StringDecoder.decode(8836857203281262462L));
                // A null callback discards any value the script returns.
                DelayedScriptClientK.this.activity.webViewK.evaluateJavascript(StringDecoder.decode(8836856833914075006L), null);
            }
        }, 1000L);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
