/*
 * Starts a new LoadMoreTask on the dialog held in the ServerListCallback's activity field.
 */
package app.home7;

public final class LoadMoreRunnable implements Runnable {
    public final ServerListCallback owner;

    public LoadMoreRunnable(ServerListCallback serverListCallback) {
        this.owner = serverListCallback;
    }

    @Override
    public final void run() {
        this.owner.activity.new LoadMoreTask().execute(new Void[0]);
    }
}
