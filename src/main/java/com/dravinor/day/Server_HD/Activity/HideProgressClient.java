/*
 * WebViewClient for webViewN: when a page finishes, it loads one address into webViewN and hides
 * the progress bar. The start and error callbacks simply call the base client.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class HideProgressClient extends Server_Activity_HD.BaseWebClientN {
    public final Server_Activity_HD activity;

    /**
     * The qualified super call makes activity the enclosing instance of the inner base class
     * BaseWebClientN.
     */
    public HideProgressClient(Server_Activity_HD activity, Server_Activity_HD outerClass) {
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
        // The load goes to activity.webViewN rather than the webView argument and is issued with
        // no delay.
        this.activity.webViewN.loadUrl(StringDecoder.decode(8836847500950140798L));
        // The bar is hidden after every finished page, not only the first.
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
