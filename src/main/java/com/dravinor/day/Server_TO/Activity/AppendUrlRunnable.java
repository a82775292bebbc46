/*
 * Runnable that loads the activity's baseUrl plus the given suffix in the primary WebView, using
 * the activity's static helper.
 */
package com.dravinor.day.Server_TO.Activity;

public final class AppendUrlRunnable implements Runnable {
   public final Server_Activity_TO.ResolveLinkTask owner;
   public final String suffix;

   public AppendUrlRunnable(Server_Activity_TO.ResolveLinkTask owner, String suffix) {
      this.owner = owner;
      this.suffix = suffix;
   }

   @Override
   public final void run() {
      Server_Activity_TO.ResolveLinkTask owner = this.owner;
      // Plain concatenation with no separator, so base "a" and suffix "/b" give "a/b".
      Server_Activity_TO.loadInPrimaryWebView(owner.activity, owner.activity.baseUrl + this.suffix);
   }
}
