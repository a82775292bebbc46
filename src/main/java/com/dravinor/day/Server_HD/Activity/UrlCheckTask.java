/*
 * Runnable given a url by a page-load listener. When the url contains mainUrl and has not been
 * seen before, it logs the url and hands the call built by AppUtils.newCall to ParsedLinkCallback.
 */
package com.dravinor.day.Server_HD.Activity;

import android.webkit.WebView;

import app.anime.info.AppUtils;
import app.server3.ParsedLinkCallback;
import util.IntentFactory;

/**
 * For a url matching mainUrl, requests it once and hands the response to ParsedLinkCallback with
 * baseUrl and a referer.
 */
public final class UrlCheckTask implements Runnable {
   public final Server_Activity_HD.PageLoadListener owner;
   public final WebView view;
   public final String url;

   public UrlCheckTask(WebView view, Server_Activity_HD.PageLoadListener owner, String url) {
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
      // && short-circuits, so only urls containing mainUrl are added to seenLinks. For example, a
      // non-matching url leaves the set unchanged, and a later run with the same url is skipped.
      if (this.url.contains(activity.mainUrl) && activity.seenLinks.add(this.url)) {
         IntentFactory.log(8836803945686792062L, this.url, System.out);
         String baseUrl = activity.baseUrl;
         String referer = activity.hostOf(this.url);
         AppUtils.newCall(this.url, new cg.u_2()).f(new ParsedLinkCallback(activity, baseUrl, referer));
      }

   }
}
