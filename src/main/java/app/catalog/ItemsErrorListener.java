package app.catalog;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for the search items request. It hides both loading indicators
 * and logs the error.
 */
public final class ItemsErrorListener implements Response.ErrorListener {

    public final SearchDialogFragment.SearchTask outer;

    public ItemsErrorListener(SearchDialogFragment.SearchTask c_) {
        this.outer = c_;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        SearchDialogFragment.SearchTask searchTask = this.outer;
        searchTask.fragment.loadingBar.setVisibility(View.GONE);
        searchTask.fragment.loadingSpinner.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
