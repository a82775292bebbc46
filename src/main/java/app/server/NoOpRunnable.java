/*
 * A Runnable whose run() does nothing, posted as an empty step on the UI thread.
 */
package app.server;

public final class NoOpRunnable implements Runnable {
    @Override
    public void run() {
        // Do nothing
    }
}
