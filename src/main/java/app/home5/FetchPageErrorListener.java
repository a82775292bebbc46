/*
 * Network error handler for one search page request: it hides both progress indicators on the
 * search dialog and prints the error trace, leaving results as they are.
 */
package app.home5;

import android.view.View;

import app.network.Response;
import app.network.VolleyError;

public final class FetchPageErrorListener implements Response.ErrorListener {
    public final SearchDialogFragment.FetchPageTask task;

    public FetchPageErrorListener(SearchDialogFragment.FetchPageTask task) {
        this.task = task;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        task.fragment.progressBar.setVisibility(View.GONE);
        task.fragment.spinner.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
