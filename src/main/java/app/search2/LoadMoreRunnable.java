/*
 * Starts a new PageLoadTask on the search dialog reached through the given ServerListCallback
 * whenever this runnable is run.
 */
package app.search2;

public final class LoadMoreRunnable implements Runnable {
    public final ServerListCallback fragment;

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.fragment.new PageLoadTask().execute(new Void[0]);
    }

    public LoadMoreRunnable(ServerListCallback serverListCallback) {
        this.fragment = serverListCallback;
    }
}
