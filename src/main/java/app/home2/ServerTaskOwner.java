package app.home2;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener of the search sheet's page request: the spinners stop, loadingMore is cleared so
 * the next scroll asks for the page again, and the error is printed.
 */
public final class ServerTaskOwner implements Response.ErrorListener {
    public final SearchDialogFragment.SearchTask task;

    public ServerTaskOwner(SearchDialogFragment.SearchTask task) {
        this.task = task;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        task.fragment.progressBar.setVisibility(View.GONE);
        task.fragment.loadingView.setVisibility(View.GONE);
        task.fragment.loadingMore = false;
        error.printStackTrace();
    }
}
