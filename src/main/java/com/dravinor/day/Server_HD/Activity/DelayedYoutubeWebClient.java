/*
 * WebView client that, one second after each finished page, loads a decoded url into
 * youtubeWebView, evaluates a decoded script there and then hides the progress bar. The remaining
 * callbacks only pass through to the base client.
 */
package com.dravinor.day.Server_HD.Activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import crypto.StringDecoder;

public final class DelayedYoutubeWebClient extends Server_Activity_HD.DelayedYoutubeWebClientBase {
   public final Server_Activity_HD activity;

   public DelayedYoutubeWebClient(Server_Activity_HD activity, Server_Activity_HD context) {
      // The qualified superclass construction binds the inner base client to this activity
      // instance.
      activity.super(context);
      this.activity = activity;
   }

   @Override
   public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // The Handler uses the UI-thread looper on which onPageFinished runs, so hiding the progress
      // bar inside the delayed task is a legal view access.
      Handler handler = new Handler();
      // inject the scripts one second after the page has finished loading
      Runnable task = new Runnable() {
         @Override
         public final void run() {
            Server_Activity_HD activity = DelayedYoutubeWebClient.this.activity;
            activity.youtubeWebView.loadUrl(StringDecoder.decode(8836870118247921534L));
            String script = StringDecoder.decode(8836869748880734078L);
            activity.youtubeWebView.evaluateJavascript(script, null);
            // The spinner is hidden only inside the delayed task, so it stays visible for about
            // one second after the page finishes, until the script has been evaluated.
            activity.progressBar.setVisibility(View.GONE);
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
