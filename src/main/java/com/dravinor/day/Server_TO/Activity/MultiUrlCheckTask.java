/*
 * Runnable that checks one URL reported through InterceptWebClient. It passes the URL on only if
 * the URL contains at least one of five marker strings held by the activity and no entry in
 * activity.items already has that exact url. A URL that passes is posted to the UI thread as a
 * ServerFallbackRunnable, together with the WebView's current page URL. URLs that match no marker,
 * or that are duplicates, are dropped.
 */
package com.dravinor.day.Server_TO.Activity;

import android.webkit.WebView;

import app.anime.loader.ServerFallbackRunnable;
import model.EpisodeItem2;

import java.util.Iterator;

public final class MultiUrlCheckTask implements Runnable {
   public final Server_Activity_TO.InterceptWebClient owner;
   public final String url;
   public final WebView webView;

   public MultiUrlCheckTask(WebView view, Server_Activity_TO.InterceptWebClient owner, String url) {
      this.owner = owner;
      this.url = url;
      this.webView = view;
   }

   @Override
   public final void run() {
      WebView view = this.webView;
      // Read when the task runs, not when it is built. A null view gives a null page URL, which is
      // still passed on.
      String pageUrl = view == null ? null : view.getUrl();
      Server_Activity_TO activity = this.owner.activity;
      String url = this.url;
      // One marker is enough, and the checks stop at the first hit. String.contains throws if a
      // marker field or url is null.
      if (url.contains(activity.mediaMarker)
              || url.contains(activity.streamMarker)
              || url.contains(activity.playlistMarker)
              || url.contains(activity.embedMarker)
              || url.contains(activity.frameMarker)) {
         // Skip links that are already in the list
         boolean alreadyAdded = false;
         Iterator<EpisodeItem2> iterator = activity.items.iterator();
         while (iterator.hasNext()) {
            String itemUrl = iterator.next().url;
            // Exact, case-sensitive match. Entries with a null url never count as duplicates.
            if (itemUrl != null && itemUrl.equals(url)) {
               alreadyAdded = true;
               break;
            }
         }
         if (!alreadyAdded) {
            // runOnUiThread runs this at once if already on the main thread and queues it
            // otherwise.
            activity.runOnUiThread(new ServerFallbackRunnable(activity, pageUrl, url));
         }
      }
   }
}
