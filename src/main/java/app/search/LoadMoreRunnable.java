/*
 * Starts a fresh LoadResultsTask on the callback's host fragment; an AsyncTask instance can
 * execute only once.
 */
package app.search;

public final class LoadMoreRunnable implements Runnable {

    public final SearchListCallback owner;

    public LoadMoreRunnable(SearchListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.host.new LoadResultsTask().execute(new Void[0]);
    }
}
