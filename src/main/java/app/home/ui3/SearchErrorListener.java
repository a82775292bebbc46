package app.home.ui3;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A failed page of the search sheet's results: the bars go and scrolling may ask again. */
public final class SearchErrorListener implements Response.ErrorListener {
   public final SearchDialogFragment.LoadPageTask task;

   public SearchErrorListener(SearchDialogFragment.LoadPageTask task) {
      this.task = task;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      SearchDialogFragment fragment = task.fragment;
      fragment.loadingMore = false;
      fragment.loadingBar.setVisibility(View.GONE);
      fragment.loadingSpinner.setVisibility(View.GONE);
      error.printStackTrace();
   }
}
