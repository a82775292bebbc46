/*
 * WebView client that, on each finished page, loads one decoded url into the activity's
 * loadUrlWebView and a second decoded url into the view that finished, then hides the progress
 * bar. Its other callbacks defer to the base client.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class LoadUrlWebClient extends Server_Activity_HD.LoadWebClientBase {
   public final Server_Activity_HD activity;

   public LoadUrlWebClient(Server_Activity_HD activity, Server_Activity_HD context) {
      // The inner base class is bound to this activity through the qualified superclass call.
      activity.super(context);
      this.activity = activity;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      Server_Activity_HD activity = this.activity;
      activity.loadUrlWebView.loadUrl(StringDecoder.decode(8836873635826136958L));
      // Unlike the first load, this one targets the view that reported the finish, which need not
      // be loadUrlWebView. Both loads are issued before the spinner is hidden, with no delay.
      view.loadUrl(StringDecoder.decode(8836873266458949502L));
      activity.progressBar.setVisibility(View.GONE);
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
