/*
 * Checks one url against the activity's scrapeFilter and, the first time a matching url appears,
 * requests it and hands the response to LinkScrapeCallback together with the current linkLabel.
 */
package com.dravinor.day.Server_HD.Activity;

import android.webkit.WebView;

import app.anime.info.AppUtils;
import app.server3.LinkScrapeCallback;
import util.IntentFactory;

public final class ContainsUrlTask implements Runnable {
   public final Server_Activity_HD.PageLoadListener2 owner;
   public final WebView view;
   public final String url;

   public ContainsUrlTask(WebView view, Server_Activity_HD.PageLoadListener2 owner, String url) {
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
      if (this.url.contains(activity.scrapeFilter)) {
         // seenLinks.add returns false for a url that is already recorded, so each matching url is
         // requested at most once and a repeat is only logged. The set is shared with the other
         // request tasks.
         if (!activity.seenLinks.add(this.url)) {
            IntentFactory.log(8836819785526179710L, this.url, System.out);
         } else {
            IntentFactory.log(8836819643792258942L, this.url, System.out);
            String label = activity.linkLabel;
            AppUtils.newCall(this.url, new cg.u_2()).f(new LinkScrapeCallback(activity, this.url, label));
         }
      }

   }
}
