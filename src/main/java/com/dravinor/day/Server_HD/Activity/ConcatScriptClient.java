/*
 * WebViewClient for the activity's webViewP: when a page finishes, it sends two loads to webViewP
 * and hides the shared progress bar. The start and error callbacks only forward to the base
 * client.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class ConcatScriptClient extends Server_Activity_HD.BaseWebClientP {
    public final Server_Activity_HD activity;

    public ConcatScriptClient(Server_Activity_HD activity, Server_Activity_HD outerClass) {
        // The qualified super call makes activity the enclosing instance of the inner base class
        // BaseWebClientP, with outerClass as its constructor argument.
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
        // The suffix is decoded first and then appended to a second decoded prefix, so the first
        // load is prefix followed by suffix.
        String decode = StringDecoder.decode(8836845005574141822L);
        Server_Activity_HD activity = this.activity;
        activity.webViewP.loadUrl(StringDecoder.decode(8836844786530809726L).concat(decode));
        activity.webViewP.loadUrl(StringDecoder.decode(8836844730696234878L));
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
