/*
 * WebView client that, on each finished page, loads one decoded url into the activity's
 * loadWebView and does nothing else. Its start and error callbacks defer to the base client.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class UrlLoadWebClient extends Server_Activity_HD.UrlWebClientBase {
   public final Server_Activity_HD activity;

   public UrlLoadWebClient(Server_Activity_HD activity, Server_Activity_HD context) {
      activity.super(context);
      this.activity = activity;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // There is no delay and no progress-bar change here. The target is loadWebView, a different
      // field from the loadUrlWebView used by LoadUrlWebClient.
      this.activity.loadWebView.loadUrl(StringDecoder.decode(8836834401299887998L));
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
