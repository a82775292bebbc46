/*
 * Checks one URL reported for a FetchRequestTask's WebView. If the URL contains the activity's
 * streamMarker and has not been requested before, it is fetched. The request carries the WebView's
 * current page URL in two headers plus one fixed header. The reply goes to ParsedListCallback with
 * the matched URL and the page URL.
 */
package com.dravinor.day.Server_ZD.Activity;

import android.webkit.WebView;

import app.fetch.ParsedListCallback;
import client.ClientRequest;
import client.HttpClient;
import crypto.StringDecoder;

public final class UrlLoadRunnable implements Runnable {
   public final Server_Activity_ZD.FetchRequestTask activity;
   public final WebView view;
   public final String url;

   @Override
   public final void run() {
      WebView webView = this.view;
      String s;
      // With no WebView, s stays null and is passed on unchanged to both headers and to
      // ParsedListCallback.
      if (webView != null) {
         s = webView.getUrl();
      } else {
         s = null;
      }

      Server_Activity_ZD r = this.activity.activity;
      String it = this.url;
      // Each matching URL is requested only once
      if (it.contains(r.streamMarker) && r.requestedUrls.add(it)) {
         System.out.println(StringDecoder.decode(8836146652481746814L).concat(it));
         HttpClient client = new HttpClient();
         ClientRequest.Builder builder = new ClientRequest.Builder();
         builder.addHeader(StringDecoder.decode(8836146566582400894L), s);
         builder.addHeader(StringDecoder.decode(8836146532222662526L), s);
         builder.addHeader(StringDecoder.decode(8836146502157891454L), StringDecoder.decode(8836146454913251198L));
         builder.url(it);
         client.newCall(builder.build()).enqueue(new ParsedListCallback(r, it, s));
      }

   }

   public UrlLoadRunnable(WebView view, Server_Activity_ZD.FetchRequestTask activity, String url) {
      super();
      this.activity = activity;
      this.view = view;
      this.url = url;
   }
}
