package com.dravinor.day.Server_HD.Activity;

import android.webkit.WebView;

import java.util.Iterator;

import app.server3.LoadStreamTask;
import model.ServerItem;

/**
 * For a url matching webView15Url that is not yet in items, posts LoadStreamTask to the UI
 * thread with the view's current url.
 */
public final class ExistingUrlCheckTask implements Runnable {
   public final Server_Activity_HD.PageLoadListener12 owner;
   public final WebView view;
   public final String url;

   public ExistingUrlCheckTask(Server_Activity_HD.PageLoadListener12 owner, WebView view, String url) {
      this.owner = owner;
      this.view = view;
      this.url = url;
   }

   @Override
   public final void run() {
      // pageUrl stays null when no view is given and is passed on as is.
      String pageUrl;
      if (this.view != null) {
         pageUrl = this.view.getUrl();
      } else {
         pageUrl = null;
      }

      Server_Activity_HD activity = this.owner.activity;
      if (this.url.contains(activity.webView15Url)) {
         // Duplicates here are judged by serverItems only, not by visitedUrls.
         Iterator iterator = activity.items.iterator();

         // only load the stream if its url is not listed yet
         boolean found;
         while(true) {
            if (iterator.hasNext()) {
               String itemUrl = ((ServerItem)iterator.next()).url;
               // Items with a null url never match, so they never block the load.
               if (itemUrl == null || !itemUrl.equals(this.url)) {
                  continue;
               }

               found = true;
               break;
            }

            found = false;
            break;
         }

         if (found) {
            return;
         }

         activity.runOnUiThread(new LoadStreamTask(activity, pageUrl, this.url));
      }

   }
}
