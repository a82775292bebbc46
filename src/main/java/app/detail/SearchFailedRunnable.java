/*
 * A Runnable with an empty run. PageLoadClient posts it to the main looper when a PageLoader
 * fails.
 */
package app.detail;

public final class SearchFailedRunnable implements Runnable {
    @Override
    public void run() {
    }
}
