/*
 * Starts a new FetchPageTask on the dialog. SearchPageCallback posts it to the UI thread because
 * AsyncTask.execute must be called there.
 */
package app.home5;

public final class ScrollLoadTask implements Runnable {
    public final SearchPageCallback fetcher;

    public ScrollLoadTask(SearchPageCallback fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void run() {
        fetcher.dialog.new FetchPageTask().execute();
    }
}
