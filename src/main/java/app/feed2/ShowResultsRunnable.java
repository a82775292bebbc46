/*
 * Calls fetchResults for the callback's SearchDialogFragment; SearchRequestCallback posts it to
 * the UI thread after setting nextPageUrl.
 */
package app.feed2;

public final class ShowResultsRunnable implements Runnable {
    public final SearchRequestCallback owner;

    public ShowResultsRunnable(SearchRequestCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SearchDialogFragment.fetchResults(owner.fragment);
    }
}
