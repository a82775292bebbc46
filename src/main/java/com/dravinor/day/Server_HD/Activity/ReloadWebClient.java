/*
 * WebView client that, on every finished page, loads a decoded url into the activity's
 * reloadWebView and hides the progress bar, both without delay. Its start and error callbacks only
 * call the base class.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class ReloadWebClient extends Server_Activity_HD.ReloadWebClientBase {
   public final Server_Activity_HD activity;

   public ReloadWebClient(Server_Activity_HD activity, Server_Activity_HD context) {
      // The qualified activity.super call is required because the base client is an inner class of
      // the activity.
      activity.super(context);
      this.activity = activity;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      Server_Activity_HD activity = this.activity;
      // The load targets reloadWebView whichever view finished, so a finish on reloadWebView
      // itself issues this load again.
      activity.reloadWebView.loadUrl(StringDecoder.decode(8836883368222029694L));
      // The spinner is hidden after each finished page, not only the first.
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
