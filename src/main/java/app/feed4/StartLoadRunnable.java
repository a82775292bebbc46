/*
 * Runs on the UI thread, where AsyncTask.execute must be called, and starts the search dialog's
 * first LoadTask.
 */
package app.feed4;

public final class StartLoadRunnable implements Runnable {
    public final JsonFetchCallback owner;

    public StartLoadRunnable(JsonFetchCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.new LoadTask().execute(new Void[0]);
    }
}
