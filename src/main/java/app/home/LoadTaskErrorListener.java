/*
 * Volley error handler for a search results page request. It hides both progress indicators of the
 * owning SearchDialogFragment, prints the error and does not retry.
 */
package app.home;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoadTaskErrorListener implements Response.ErrorListener {

    public final SearchDialogFragment.LoadTask task;

    public LoadTaskErrorListener(final SearchDialogFragment.LoadTask task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        task.fragment.progressBar.setVisibility(View.GONE);
        task.fragment.spinKit.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
