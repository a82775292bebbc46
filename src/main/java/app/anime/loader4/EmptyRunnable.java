/*
 * Does nothing when run; ServerCallback posts it once a response has been handled.
 */
package app.anime.loader4;

public final class EmptyRunnable implements Runnable {
  @Override
  public final void run() {}
}
