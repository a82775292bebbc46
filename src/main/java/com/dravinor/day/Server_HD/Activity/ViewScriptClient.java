package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

/**
 * WebView client for webViewS that loads two script urls after each page finishes, then hides the
 * progress bar.
 */
public final class ViewScriptClient extends Server_Activity_HD.BaseWebClientS {
    public final Server_Activity_HD activity;

    public ViewScriptClient(Server_Activity_HD activity, Server_Activity_HD outerClass) {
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
        this.activity.webViewS.loadUrl(StringDecoder.decode(8836842054931609470L));
        // This load goes to the WebView that reported the finish, which need not be webViewS.
        webView.loadUrl(StringDecoder.decode(8836841685564422014L));
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
