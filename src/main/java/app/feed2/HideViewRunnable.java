/*
 * Runnable that sets the animetoon layout of the owning search task's fragment to GONE, which
 * hides it and frees its space in the layout.
 */
package app.feed2;

import android.view.View;

public final class HideViewRunnable implements Runnable {
  public final SearchFragment.SearchFetchTask owner;

  public HideViewRunnable(SearchFragment.SearchFetchTask owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.fragment.animetoonLayout.setVisibility(View.GONE);
  }
}
