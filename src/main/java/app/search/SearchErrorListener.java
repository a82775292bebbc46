package app.search;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A failed page of search results: the sheet's loading views hide and the error is printed. */
public final class SearchErrorListener implements Response.ErrorListener {
    public final SearchDialogFragment.LoadResultsTask task;

    public SearchErrorListener(SearchDialogFragment.LoadResultsTask task) {
        this.task = task;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        task.fragment.progressBar.setVisibility(View.GONE);
        task.fragment.spinKitView.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
