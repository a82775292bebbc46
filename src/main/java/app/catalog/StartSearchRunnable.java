/*
 * Starts a new SearchTask on the SearchDialogFragment held as the host of the given
 * ListResponseCallback.
 */
package app.catalog;

public final class StartSearchRunnable implements Runnable {
   public final ListResponseCallback owner;

   public StartSearchRunnable(ListResponseCallback owner) {
	   this.owner = owner;
   }

   @Override
   public final void run() {
       // A new task is created on every run, since an AsyncTask runs only once.
       owner.host.new SearchTask().execute(new Void[0]);
   }
}
