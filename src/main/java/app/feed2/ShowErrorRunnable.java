/*
 * Runnable that reports a failed request: it prints the IOException's message to standard output,
 * then hides the owning fragment's spin-kit loader and shows its home text layout.
 */
package app.feed2;

import android.view.View;

import java.io.IOException;

public final class ShowErrorRunnable implements Runnable {
  public final ResponseCallback owner;
  public final IOException error;

  public ShowErrorRunnable(ResponseCallback owner, IOException error) {
    this.owner = owner;
    this.error = error;
  }

  @Override
  public final void run() {
    IOException error = this.error;
    String message = error.getMessage();
    // getMessage can return null, and println then prints the word null.
    System.out.println(message);
    ResponseCallback owner = this.owner;
    owner.fragment.spinKit.setVisibility(View.GONE);
    owner.fragment.homeTextLayout.setVisibility(View.VISIBLE);
  }
}
