package app.home.ui3;

import android.view.View;

/** A failed page of the search sheet's results: the bars go and scrolling may ask again. */
public final class SearchErrorListener implements e2.q_2.a_2 {
   public final SearchDialogFragment.LoadPageTask task;

   public SearchErrorListener(SearchDialogFragment.LoadPageTask task) {
      this.task = task;
   }

   @Override
   public final void d(e2.u_2 error) {
      SearchDialogFragment fragment = task.fragment;
      fragment.loadingMore = false;
      fragment.loadingBar.setVisibility(View.GONE);
      fragment.loadingSpinner.setVisibility(View.GONE);
      error.printStackTrace();
   }
}
