package app.catalog;

import android.view.View;

/**
 * Error listener for the search items request. It hides both loading indicators (8 is View.GONE)
 * and logs the error.
 */
public final class ItemsErrorListener implements e2.q_2.a_2 {

    public final SearchDialogFragment.SearchTask outer;

    public ItemsErrorListener(SearchDialogFragment.SearchTask c_) {
        this.outer = c_;
    }

    @Override
    public final void d(e2.u_2 error) {
        SearchDialogFragment.SearchTask searchTask = this.outer;
        searchTask.fragment.loadingBar.setVisibility(View.GONE);
        searchTask.fragment.loadingSpinner.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
