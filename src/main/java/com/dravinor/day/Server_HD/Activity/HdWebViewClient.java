/*
 * A WebView client for Server_Activity_HD whose only added work is in onPageFinished. When any
 * page finishes, it loads one decoded address into the activity's playerWebView, loads another
 * into the WebView that finished, and hides the progress bar. Page starts and load errors only
 * pass through to the base client.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class HdWebViewClient extends Server_Activity_HD.BaseWebViewClient {
    public final Server_Activity_HD activity;

    public HdWebViewClient(Server_Activity_HD hdServerActivity, Server_Activity_HD hdServerActivity2) {
        // BaseWebViewClient is an inner class of Server_Activity_HD, so this qualified call binds
        // the first argument as its enclosing instance and passes the second to its constructor.
        hdServerActivity.super(hdServerActivity2);
        this.activity = hdServerActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        Server_Activity_HD  int_demoActivity_HD = this.activity;
        int_demoActivity_HD.playerWebView.loadUrl(StringDecoder.decode(8836831729830229886L));
        webView.loadUrl(StringDecoder.decode(8836831360463042430L));
        int_demoActivity_HD.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
