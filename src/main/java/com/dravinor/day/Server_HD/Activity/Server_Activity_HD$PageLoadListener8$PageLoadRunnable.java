package com.dravinor.day.Server_HD.Activity;

import android.webkit.WebView;

public final class Server_Activity_HD$PageLoadListener8$PageLoadRunnable implements Runnable {
   public final Server_Activity_HD.PageLoadListener8 listener;
   public final String url;
   public final WebView view;

   public Server_Activity_HD$PageLoadListener8$PageLoadRunnable(WebView view, Server_Activity_HD.PageLoadListener8 listener, String url) {
      this.listener = listener;
      this.url = url;
      this.view = view;
   }

   @Override
   public final void run() {
      this.listener.onPageReady(this.view, this.url);
   }
}
