/*
 * Web view client that acts as soon as a page finishes, with no wait. It loads one decoded string
 * into the activity's hideProgressWebView and another into the view that finished, then hides the
 * progress bar.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class HideProgressWebClient extends Server_Activity_HD.BaseHideProgressWebClient {
    public final Server_Activity_HD activity;

    public HideProgressWebClient(Server_Activity_HD activity, Server_Activity_HD em) {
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
        activity.hideProgressWebView.loadUrl(StringDecoder.decode(8836838039137187710L));
        // If hideProgressWebView is the view this client serves, that view receives both loads in
        // a row.
        webView.loadUrl(StringDecoder.decode(8836837669770000254L));
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
