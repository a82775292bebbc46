/*
 * Web view client that, when a page finishes, loads a decoded string into the activity's channel
 * web view and then hides the shared progress bar. The start and error callbacks add nothing to
 * the base client.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class ChannelWebClient extends Server_Activity_HD.BaseChannelWebClient {
    public final Server_Activity_HD activity;

    public ChannelWebClient(Server_Activity_HD activity, Server_Activity_HD em) {
        // The base client is an inner class of Server_Activity_HD, so the first argument becomes
        // its enclosing instance and em goes to the base constructor.
        activity.super(em);
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        activity.channelWebView.loadUrl(StringDecoder.decode(8836832399845128062L));
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
