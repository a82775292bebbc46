/*
 * For a url containing streamFilter, looks through the activity's items for a ServerItem with an
 * equal url. If none is found, it posts SingleServerSetup to the UI thread with the view's current
 * page url and the matched url. Unlike the sibling request tasks, it does not consult seenLinks,
 * so duplicates are caught only by the items list.
 */
package com.dravinor.day.Server_HD.Activity;

import android.webkit.WebView;

import java.util.Iterator;

import app.server3.SingleServerSetup;
import model.ServerItem;
import util.IntentFactory;

public final class ExistingUrlTask implements Runnable {
   public final Server_Activity_HD.PageLoadListener6 owner;
   public final WebView view;
   public final String url;

   public ExistingUrlTask(WebView view, Server_Activity_HD.PageLoadListener6 owner, String url) {
      this.owner = owner;
      this.view = view;
      this.url = url;
   }

   @Override
   public final void run() {
      String pageUrl;
      // pageUrl stays null when no view was given, and it is passed on as null.
      if (this.view != null) {
         pageUrl = this.view.getUrl();
      } else {
         pageUrl = null;
      }

      Server_Activity_HD activity = this.owner.activity;
      if (this.url.contains(activity.streamFilter)) {
         IntentFactory.log(8836807068128016254L, this.url, System.out);
         Iterator iterator = activity.items.iterator();

         // only add the server if its url is not listed yet
         boolean found;
         // The loop ends with found set to true at the first item whose url equals this.url, and
         // with false once the iterator runs out. Items with a null url never match.
         while(true) {
            if (iterator.hasNext()) {
               String itemUrl = ((ServerItem)iterator.next()).url;
               if (itemUrl == null || !itemUrl.equals(this.url)) {
                  continue;
               }

               found = true;
               break;
            }

            found = false;
            break;
         }

         if (!found) {
            // The check only reads items, and the setup is posted rather than run here, so an item
            // it may add is not yet present while this runnable is still executing.
            activity.runOnUiThread(new SingleServerSetup(activity, pageUrl, this.url));
         }
      }

   }
}
