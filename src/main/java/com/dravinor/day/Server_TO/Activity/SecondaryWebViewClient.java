package com.dravinor.day.Server_TO.Activity;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

/**
 * Client for the activity's webViewSecondary. After each page load, it loads two decoded URLs on that view.
 */
public final class SecondaryWebViewClient extends Server_Activity_TO.SecondaryWebClient {
   public final Server_Activity_TO activity;

   public SecondaryWebViewClient(Server_Activity_TO activity, Server_Activity_TO owner) {
      activity.super(owner);
      this.activity = activity;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      String script = StringDecoder.decode(8836465442134325118L);
      Server_Activity_TO activity = this.activity;
      // The script text is appended to a decoded prefix and loaded before the second URL. The
      // target is always activity.webViewSecondary, whichever view finished.
      activity.webViewSecondary.loadUrl(StringDecoder.decode(8836465223090993022L).concat(script));
      activity.webViewSecondary.loadUrl(StringDecoder.decode(8836465167256418174L));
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
