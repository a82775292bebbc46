/*
 * Runnable created by a page-load listener for one url. It logs the url, skips urls that seenLinks
 * has already recorded, builds a request carrying one decoded header pair and the url, and passes
 * the call to JsonLinkParser through f.
 */
package com.dravinor.day.Server_HD.Activity;

import android.webkit.WebView;

import app.server3.JsonLinkParser;
import crypto.StringDecoder;
import util.IntentFactory;

/**
 * For a url matching webView14Url, sends one request and passes the response to JsonLinkParser with
 * jsonUrl and the referer for that url.
 */
public final class JsonLinkRequestTask implements Runnable {
   public final Server_Activity_HD.PageLoadListener4 owner;
   public final WebView view;
   public final String url;

   public JsonLinkRequestTask(WebView view, Server_Activity_HD.PageLoadListener4 owner, String url) {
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
      if (this.url.contains(activity.webView14Url)) {
         IntentFactory.log(8836813102557067134L, this.url, System.out);
         // seenLinks is the same set that the other request tasks use, so a url that any of them
         // has added is only logged here and never requested again.
         if (!activity.seenLinks.add(this.url)) {
            IntentFactory.log(8836813055312426878L, this.url, System.out);
         } else {
            IntentFactory.log(8836812986592950142L, this.url, System.out);
            String jsonUrl = activity.jsonUrl;
            // The referer comes from hostOf applied to the matched url itself, not to the page url
            // the view is showing.
            String referer = activity.hostOf(this.url);
            cg.u_2 client = new cg.u_2();
            cg.w_2.a_2 builder = new cg.w_2.a_2();
            builder.a(StringDecoder.decode(8836812917873473406L), StringDecoder.decode(8836812844859029374L));
            builder.e(this.url);
            client.b(builder.b()).f(new JsonLinkParser(activity, jsonUrl, referer));
         }
      }

   }
}
