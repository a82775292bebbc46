package com.dravinor.day.Server_TO.Activity;

import android.webkit.WebView;

/**
 * Runnable that, when run, calls checkRequest on the owner with the stored view and URL.
 */
public final class Server_Activity_TO$InterceptWebClient$PageLoadTask implements Runnable {
   public final Server_Activity_TO.InterceptWebClient owner;
   public final String url;
   public final WebView webView;

   public Server_Activity_TO$InterceptWebClient$PageLoadTask(WebView view, Server_Activity_TO.InterceptWebClient owner, String url) {
      this.owner = owner;
      this.url = url;
      this.webView = view;
   }

   @Override
   public final void run() {
      this.owner.checkRequest(this.webView, this.url);
   }
}
