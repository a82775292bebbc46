/*
 * Posted to the main looper by ServerWebViewClient after a successful page load; run does nothing.
 */
package app.info2;

public final class LoadSucceededRunnable implements Runnable {
   LoadSucceededRunnable() {
   }

   public void run() {
   }
}
