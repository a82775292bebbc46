package app.anime;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error listener of a search page of the search sheet: the loading views hide. */
public final class SearchFailureListener implements Response.ErrorListener {
    public final SearchDialogFragment fragment;

    public SearchFailureListener(SearchDialogFragment.SearchTask task) {
        this.fragment = task.outer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.loadingView.setVisibility(View.GONE);
        fragment.loadingMore = false;
    }
}
