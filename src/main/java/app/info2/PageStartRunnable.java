package app.info2;

/**
 * Posted to the main thread at each page start. Its run does nothing.
 */
public final class PageStartRunnable implements Runnable {
   public void run() {
      // nothing to do
   }
}
