package com.dravinor.day.Server_TO.Activity;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

/**
 * Client for the activity's webView. After each page load, it loads three decoded URLs on that view in a
 * fixed order.
 */
public final class MainWebViewClient extends Server_Activity_TO.WebClientProxy {
   public final Server_Activity_TO activity;

   public MainWebViewClient(Server_Activity_TO activity, Server_Activity_TO owner) {
      activity.super(owner);
      this.activity = activity;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      // super runs first, so base page handling is done before the loads below.
      super.onPageFinished(view, url);
      Server_Activity_TO activity = this.activity;
      // The loads go to activity.webView, not to the view passed in.
      activity.webView.loadUrl(StringDecoder.decode(8836467267495425918L));
      String secondScript = StringDecoder.decode(8836466898128238462L);
      activity.webView.loadUrl(secondScript);
      String thirdScript = StringDecoder.decode(8836466344077457278L);
      activity.webView.loadUrl(thirdScript);
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
   }

   @Override
   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
   }
}
