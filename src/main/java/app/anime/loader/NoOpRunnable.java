/*
 * Does nothing when run; ServerLinkTask posts it after handling a response.
 */
package app.anime.loader;

public final class NoOpRunnable implements Runnable {
    @Override
    public void run() {
    }
}
