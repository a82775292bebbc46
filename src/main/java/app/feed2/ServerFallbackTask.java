/*
 * UI-thread runnable posted by SearchDialogCallback on failure; it hides the dialog fragment's
 * progress bar and spin-kit view and changes nothing else.
 */
package app.feed2;

import android.view.View;

public final class ServerFallbackTask implements Runnable {
  public final SearchDialogCallback owner;

  public ServerFallbackTask(SearchDialogCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    SearchDialogCallback owner = this.owner;
    owner.fragment.progressBar.setVisibility(View.GONE);
    owner.fragment.spinKitView.setVisibility(View.GONE);
  }
}
