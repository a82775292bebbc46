/*
 * Provides a Runnable whose run method does nothing at all.
 */
package app.anime.fetch;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {}
}
