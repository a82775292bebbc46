/*
 * Web view client that, when a page finishes, loads one decoded string into the activity's
 * progressHideWebView and hides the progress bar, with no second load and no delay.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class ProgressHideWebClient extends Server_Activity_HD.BaseProgressHideWebClient {
    public final Server_Activity_HD activity;

    public ProgressHideWebClient(Server_Activity_HD activity, Server_Activity_HD em) {
        // The first argument is the enclosing Server_Activity_HD for the inner base class. em goes
        // to the base constructor, and the activity is also kept for the callbacks.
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
        activity.progressHideWebView.loadUrl(StringDecoder.decode(8836832910946236286L));
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
