/*
 * WebView client that waits one second after each finished page, then loads a decoded url into the
 * activity's delayedJsWebView and evaluates a decoded script in it. The start and error callbacks
 * only call through to the base.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class DelayedJsWebClient extends Server_Activity_HD.DelayedJsWebClientBase {
   public final Server_Activity_HD activity;

   public DelayedJsWebClient(Server_Activity_HD activity, Server_Activity_HD context) {
      // The superclass is an inner class of Server_Activity_HD, so it has to be constructed
      // through the activity instance with activity.super.
      activity.super(context);
      this.activity = activity;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // The Handler takes the looper of the thread that calls onPageFinished, which is the UI
      // thread, so the posted task touches the views safely.
      Handler handler = new Handler();
      // inject the scripts one second after the page has finished loading
      Runnable task = new Runnable() {
         @Override
         public final void run() {
            Server_Activity_HD activity = DelayedJsWebClient.this.activity;
            // This targets delayedJsWebView even when another view reported the finish. The load
            // comes first, then the script, whose result is dropped.
            activity.delayedJsWebView.loadUrl(StringDecoder.decode(8836871608601573246L));
            String script = StringDecoder.decode(8836871239234385790L);
            activity.delayedJsWebView.evaluateJavascript(script, null);
         }
      };
      handler.postDelayed(task, 1000L);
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
