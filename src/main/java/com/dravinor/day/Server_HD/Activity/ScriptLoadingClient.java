/*
 * WebViewClient for webViewM: each time a page finishes, it sends three loads to webViewM in a
 * fixed order and then hides the progress bar. The start and error callbacks just delegate.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class ScriptLoadingClient extends Server_Activity_HD.BaseWebClientM {
    public final Server_Activity_HD activity;

    public ScriptLoadingClient(Server_Activity_HD activity, Server_Activity_HD outerClass) {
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
        // The three loads go out back to back with no delay, and all target activity.webViewM
        // whatever view raised the callback. Each value comes from StringDecoder.
        this.activity.webViewM.loadUrl(StringDecoder.decode(8836850335628556158L));
        this.activity.webViewM.loadUrl(StringDecoder.decode(8836849966261368702L));
        this.activity.webViewM.loadUrl(StringDecoder.decode(8836849412210587518L));
        // The bar also stops taking layout space.
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
