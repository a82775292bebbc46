/*
 * Posted to the UI thread by ItemsResponseListener once the featured items are bound, it starts
 * the fragment's LoadEpisodeListTask.
 */
package app.home3;

public final class StartAsyncRunnable implements Runnable {
    public final ItemsResponseListener owner;

    public StartAsyncRunnable(ItemsResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.new LoadEpisodeListTask().execute(new Void[0]);
    }
}
