/*
 * WebView client that waits one second after each finished page, then loads a decoded url into the
 * activity's evalWebView and evaluates a decoded script there. Its start and error callbacks only
 * defer to the base client.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class DelayedEvalWebClient extends Server_Activity_HD.DelayedEvalWebClientBase {
   public final Server_Activity_HD activity;

   public DelayedEvalWebClient(Server_Activity_HD activity, Server_Activity_HD context) {
      // The qualified activity.super(context) call is needed because the base class is an inner
      // class that has to be bound to that activity instance.
      activity.super(context);
      this.activity = activity;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // new Handler() binds to the calling thread's looper. WebViewClient callbacks run on the UI
      // thread, so the delayed task also runs there.
      Handler handler = new Handler();
      // inject the scripts one second after the page has finished loading
      Runnable task = new Runnable() {
         @Override
         public final void run() {
            Server_Activity_HD activity = DelayedEvalWebClient.this.activity;
            // This acts on evalWebView whichever view actually finished. The url is loaded before
            // the script runs, and the null callback means the script's result is ignored.
            activity.evalWebView.loadUrl(StringDecoder.decode(8836861738766727038L));
            String script = StringDecoder.decode(8836861369399539582L);
            activity.evalWebView.evaluateJavascript(script, null);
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
