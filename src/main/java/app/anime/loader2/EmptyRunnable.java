/*
 * No-op task, posted to the UI thread by ServerMaRangeCallback after a response.
 */
package app.anime.loader2;

public final class EmptyRunnable implements Runnable {
   @Override
   public final void run() {
   }
}
