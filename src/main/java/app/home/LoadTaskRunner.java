/*
 * Runnable that RetryingPageCallback posts to the UI thread to start a new LoadTask, since
 * AsyncTask.execute requires the UI thread.
 */
package app.home;

public final class LoadTaskRunner implements Runnable {

    public final RetryingPageCallback owner;

    public LoadTaskRunner(final RetryingPageCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.new LoadTask().execute();
    }
}
