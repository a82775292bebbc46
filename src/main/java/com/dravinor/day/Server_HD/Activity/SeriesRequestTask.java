/*
 * For a url containing detailFilter, requests it once and passes the call's result to
 * ParseSeriesCallback with seriesUrl and a referer derived from that url. The request carries one
 * decoded header pair.
 */
package com.dravinor.day.Server_HD.Activity;

import android.webkit.WebView;

import app.server3.ParseSeriesCallback;
import crypto.StringDecoder;
import util.IntentFactory;

public final class SeriesRequestTask implements Runnable {
   public final Server_Activity_HD.PageLoadListener5 owner;
   public final WebView view;
   public final String url;

   public SeriesRequestTask(WebView view, Server_Activity_HD.PageLoadListener5 owner, String url) {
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
      if (this.url.contains(activity.detailFilter)) {
         // add returns false for a url already in the shared seenLinks set, so a repeat is only
         // logged and no request is made. Non-matching urls are never recorded.
         if (!activity.seenLinks.add(this.url)) {
            IntentFactory.log(8836804284989208446L, this.url, System.out);
         } else {
            IntentFactory.log(8836804216269731710L, this.url, System.out);
            String seriesUrl = activity.seriesUrl;
            // hostOf is applied to this.url, not to the view's page url.
            String referer = activity.hostOf(this.url);
            cg.u_2 client = new cg.u_2();
            cg.w_2.a_2 builder = new cg.w_2.a_2();
            builder.a(StringDecoder.decode(8836804156140189566L), StringDecoder.decode(8836804083125745534L));
            builder.e(this.url);
            client.b(builder.b()).f(new ParseSeriesCallback(activity, seriesUrl, referer));
         }
      }

   }
}
