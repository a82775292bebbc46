/*
 * Runnable that starts a new SearchTask on the fragment held by the given SearchErrorListener.
 */
package app.anime;

public final class SearchTaskStarter implements Runnable {
    public final SearchErrorListener listener;

    public SearchTaskStarter(SearchErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.new SearchTask().execute(new Void[0]);
    }
}
