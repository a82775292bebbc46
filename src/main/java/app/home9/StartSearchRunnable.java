/*
 * Runs a new SearchTask for the callback's sheet; it is posted to the UI thread, where
 * AsyncTask.execute must be called.
 */
package app.home9;

public final class StartSearchRunnable implements Runnable {
    public final SearchCallback callback;

    public StartSearchRunnable(SearchCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.dialog.new SearchTask().execute();
    }
}
