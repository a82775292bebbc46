/*
 * Posted to the UI thread by SearchResponseCallback once link is known, it starts the dialog's
 * FetchItemsTask to request a search page.
 */
package app.home3;

public final class FetchSearchRunnable implements Runnable {
    public final SearchResponseCallback owner;

    public FetchSearchRunnable(SearchResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.dialog.new FetchItemsTask().execute(new Void[0]);
    }
}
