/*
 * Swaps the whole info screen for the error_info layout when a message from InfoNoticeCallback
 * contains the decoded marker; any other message leaves the screen unchanged.
 */
package app.anime.loader4;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ErrorLayoutRunnable implements Runnable {
  public final InfoNoticeCallback callback;
  
  public final String message;
  
  public ErrorLayoutRunnable(InfoNoticeCallback callback, String message) {
    this.callback = callback;
    this.message = message;
  }
  
  @Override
  public final void run() {
    String marker = StringDecoder.decode(8837169554777864062L);
    if (this.message.contains(marker)) {
      this.callback.activity.setContentView(R.layout.error_info);
    } 
  }
}
