/*
 * Runs CategoryFragment.requestPage for the callback's fragment; SearchResponseCallback posts it
 * to the UI thread.
 */
package app.home.ui2;

public final class RequestPageTask implements Runnable {
	public final SearchResponseCallback callback;

    public RequestPageTask(SearchResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        CategoryFragment.requestPage(this.callback.fragment);
    }
}
