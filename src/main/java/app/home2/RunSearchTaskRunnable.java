/*
 * Starts a new SearchTask of the owning SearchDialogFragment. It is posted with runOnUiThread
 * because AsyncTask.execute must be called on the UI thread.
 */
package app.home2;

public final class RunSearchTaskRunnable implements Runnable {
    public final SearchFetchCallback outer;

    public RunSearchTaskRunnable(SearchFetchCallback outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.owner.new SearchTask().execute();
    }
}
