/*
 * Run on the UI thread by PageFetchCallback, it launches a fresh LoadPageTask for that callback's
 * dialog to request the next page.
 */
package app.feed;

public final class LoadPageRunnable implements Runnable {
   public LoadPageRunnable(PageFetchCallback parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      PageFetchCallback callback = this.parent;
      callback.searchDialog.new LoadPageTask().execute(new Void[0]);
   }

   public final PageFetchCallback parent;
}
