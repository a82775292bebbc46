/*
 * Runnable that checks one URL reported through ResourceWebClient. It passes the URL on only if
 * the URL contains the activity's playerFilter and no entry in activity.items already has that
 * exact url. A URL that passes is posted to the UI thread as a ServerDefaultEntryRunnable, along
 * with the WebView's current page URL. Every other URL is ignored.
 */
package com.dravinor.day.Server_TO.Activity;

import android.webkit.WebView;

import app.anime.loader.ServerDefaultEntryRunnable;
import model.EpisodeItem2;

import java.util.Iterator;

public final class UrlCheckTask implements Runnable {
   public final Server_Activity_TO.ResourceWebClient owner;
   public final String url;
   public final WebView webView;

   public UrlCheckTask(Server_Activity_TO.ResourceWebClient owner, WebView view, String url) {
      this.owner = owner;
      this.webView = view;
      this.url = url;
   }

   @Override
   public final void run() {
      WebView view = this.webView;
      // Read when the task runs. A null view gives a null page URL, which is still forwarded.
      String pageUrl = view == null ? null : view.getUrl();
      Server_Activity_TO activity = this.owner.activity;
      String playerFilter = activity.playerFilter;
      String url = this.url;
      // A null playerFilter or url would throw here. An empty filter matches every URL.
      if (url.contains(playerFilter)) {
         // Skip links that are already in the list
         boolean alreadyAdded = false;
         Iterator<EpisodeItem2> iterator = activity.items.iterator();
         while (iterator.hasNext()) {
            String itemUrl = iterator.next().url;
            // Exact, case-sensitive comparison. Entries whose url is null are skipped.
            if (itemUrl != null && itemUrl.equals(url)) {
               alreadyAdded = true;
               break;
            }
         }
         if (!alreadyAdded) {
            // runOnUiThread runs this at once on the main thread and queues it from any other
            // thread.
            activity.runOnUiThread(new ServerDefaultEntryRunnable(activity, pageUrl, url));
         }
      }
   }
}
