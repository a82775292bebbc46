/*
 * Implements Runnable with an empty run, so running it has no effect.
 */
package app.anime.ui;

public final class EmptyRunnable implements Runnable {
    @Override
    public final void run() {

    }
}
