/*
 * Runnable that a page-load listener gives a url. It logs the url, skips it when seenLinks already
 * holds it, and otherwise builds a request with one decoded header pair and hands the call's
 * result to VideoUrlCallback.
 */
package com.dravinor.day.Server_HD.Activity;

import android.webkit.WebView;

import app.server3.VideoUrlCallback;
import crypto.StringDecoder;
import util.IntentFactory;

/**
 * For a url matching webView10Url, sends one request and passes the response to VideoUrlCallback
 * with videoBaseUrl and the referer for that url.
 */
public final class SearchRequestTask implements Runnable {
   public final Server_Activity_HD.PageLoadListener3 owner;
   public final WebView view;
   public final String url;

   public SearchRequestTask(WebView view, Server_Activity_HD.PageLoadListener3 owner, String url) {
      this.owner = owner;
      this.view = view;
      this.url = url;
   }

   @Override
   public final void run() {
      if (this.view != null) {
         this.view.getUrl();
      }

      Server_Activity_HD activity = this.owner.activity;
      if (this.url.contains(activity.webView10Url)) {
         // This first log runs for every url that matches webView10Url, before the duplicate
         // check.
         IntentFactory.log(8836810130439698302L, this.url, System.out);
         // seenLinks is shared by all the request tasks, so a url recorded by any of them is only
         // logged here.
         if (!activity.seenLinks.add(this.url)) {
            IntentFactory.log(8836810104669894526L, this.url, System.out);
         } else {
            IntentFactory.log(8836810035950417790L, this.url, System.out);
            String baseUrl = activity.videoBaseUrl;
            // The referer is derived from the requested url itself rather than from the view's
            // page.
            String referer = activity.hostOf(this.url);
            cg.u_2 client = new cg.u_2();
            cg.w_2.a_2 builder = new cg.w_2.a_2();
            builder.a(StringDecoder.decode(8836809967230941054L), StringDecoder.decode(8836809894216497022L));
            builder.e(this.url);
            client.b(builder.b()).f(new VideoUrlCallback(activity, baseUrl, referer));
         }
      }
   }
}
