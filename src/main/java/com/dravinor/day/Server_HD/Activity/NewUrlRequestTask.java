/*
 * Runnable that requests each new url once with no filter test. It builds a request from two
 * decoded header names, the first paired with the host of the view's current page and the second
 * with a decoded value, and passes the call to ScrapePageCallback with scrapeBaseUrl and that
 * referer.
 */
package com.dravinor.day.Server_HD.Activity;

import android.webkit.WebView;

import app.server3.ScrapePageCallback;
import crypto.StringDecoder;

public final class NewUrlRequestTask implements Runnable {
   public final Server_Activity_HD.PageLoadListener7 owner;
   public final WebView view;
   public final String url;

   public NewUrlRequestTask(WebView view, Server_Activity_HD.PageLoadListener7 owner, String url) {
      this.owner = owner;
      this.view = view;
      this.url = url;
   }

   @Override
   public final void run() {
      String pageUrl;
      if (this.view != null) {
         pageUrl = this.view.getUrl();
      } else {
         pageUrl = null;
      }

      Server_Activity_HD activity = this.owner.activity;
      // Any url not yet in the shared seenLinks set is requested. A repeated url is dropped
      // without logging, unlike the sibling tasks.
      if (activity.seenLinks.add(this.url)) {
         System.out.println(StringDecoder.decode(8836813716737390462L) + this.url);
         // Here the referer comes from the page url, not the requested url. When no view was
         // given, pageUrl is null and hostOf receives null.
         String referer = activity.hostOf(pageUrl);
         String baseUrl = activity.scrapeBaseUrl;
         cg.u_2 client = new cg.u_2();
         cg.w_2.a_2 builder = new cg.w_2.a_2();
         builder.a(StringDecoder.decode(8836813665197782910L), referer);
         builder.a(StringDecoder.decode(8836813630838044542L), StringDecoder.decode(8836813583593404286L));
         builder.e(this.url);
         client.b(builder.b()).f(new ScrapePageCallback(activity, baseUrl, referer));
      }

   }
}
