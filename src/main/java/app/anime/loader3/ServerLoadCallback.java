package app.anime.loader3;

/**
 * RetryRequestCallback's answer, on the UI thread: the search sheet loads its first page from the
 * address the answer gave.
 */
public final class ServerLoadCallback implements Runnable {
    public final RetryRequestCallback owner;

    public ServerLoadCallback(RetryRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppSettings.loadPage(owner.fragment);
    }
}
