/*
 * Posted to the main looper by ServerWebViewClient when a page load fails; run does nothing.
 */
package app.info2;

public final class LoadFailedRunnable implements Runnable {
   public LoadFailedRunnable() {
   }

   public void run() {
   }
}
