/*
 * Runnable that loads the given URL in the activity's secondary WebView through its static helper.
 */
package com.dravinor.day.Server_TO.Activity;

public final class ProcessUrlAltRunnable implements Runnable {
   public final Server_Activity_TO.ResolveLinkTask owner;
   public final String url;

   public ProcessUrlAltRunnable(Server_Activity_TO.ResolveLinkTask owner, String url) {
      this.owner = owner;
      this.url = url;
   }

   @Override
   public final void run() {
      // The URL is passed unchanged, with no prefix or check.
      Server_Activity_TO.loadInSecondaryWebView(this.owner.activity, this.url);
   }
}
