/*
 * Starts a new LoadPageTask on the SearchDialogFragment held by a SearchHtmlPageCallback;
 * AsyncTask.execute() must be called from the UI thread.
 */
package app.home.ui3;

public final class StartLoadTaskRunnable implements Runnable {
   public final SearchHtmlPageCallback owner;

   @Override
   public final void run() {
      this.owner.fragment.new LoadPageTask().execute(new Void[0]);
   }

   public StartLoadTaskRunnable(SearchHtmlPageCallback owner) {
      this.owner = owner;
   }
}
