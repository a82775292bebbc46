/*
 * Volley error callback for a search page load: hides both progress indicators of the owning
 * SearchDialogFragment and prints the error, leaving the fragment's loading flag and startIndex as
 * they were.
 */
package app.home7;

import android.view.View;

import app.network.Response;
import app.network.VolleyError;

public final class PageErrorListener implements Response.ErrorListener {
    
    public PageErrorListener(SearchDialogFragment.LoadMoreTask loader) {
        this.loader = loader;
    }

    public final SearchDialogFragment.LoadMoreTask loader;

    @Override
    public final void onErrorResponse(VolleyError error) {
        SearchDialogFragment fragment = this.loader.fragment;
        fragment.progressBar_fs2.setVisibility(View.GONE);
        fragment.progressBar2_fs2.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
