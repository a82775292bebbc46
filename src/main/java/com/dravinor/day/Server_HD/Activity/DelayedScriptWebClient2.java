/*
 * Web view client that waits 1000 ms after a page finishes. It then loads one decoded string into
 * the activity's delayedScriptWebView and another into the view that finished, and hides the
 * progress bar. The other callbacks only call the base client.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class DelayedScriptWebClient2 extends Server_Activity_HD.BaseDelayedScriptWebClient {
    public final Server_Activity_HD activity;

    public DelayedScriptWebClient2(Server_Activity_HD activity, Server_Activity_HD em) {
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
        // postDelayed returns at once, so onPageFinished ends before either load. The runnable
        // holds webView and the activity until it runs.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The two targets may be different views; the second load always goes to the view
                // whose page finished.
                activity.delayedScriptWebView.loadUrl(StringDecoder.decode(8836835195868837758L));
                webView.loadUrl(StringDecoder.decode(8836834826501650302L));
                activity.progressBar.setVisibility(View.GONE);
            }
        }, 1000L);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
