/*
 * Posted by SearchTermCallback after baseUrl is stored; runs loadSearchResults for that fragment
 * on the main thread.
 */
package app.home8;

public final class SearchRefreshRunnable implements Runnable {

    public final SearchTermCallback owner;

    public SearchRefreshRunnable(SearchTermCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SearchDialogFragment fragment = owner.fragment;
        SearchDialogFragment.loadSearchResults(fragment);
    }
}
