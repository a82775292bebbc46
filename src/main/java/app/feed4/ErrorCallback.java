/*
 * Volley error listener for SearchDialogFragment.LoadTask: when a request fails, it hides the
 * fragment's progress bar and spinner and prints the error's stack trace, with no retry.
 */
package app.feed4;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorCallback implements Response.ErrorListener {

    public final SearchDialogFragment.LoadTask outer;

    public ErrorCallback(SearchDialogFragment.LoadTask _this) {
        outer = _this;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        SearchDialogFragment.LoadTask task = outer;
        task.fragment.progressBar.setVisibility(View.GONE);
        task.fragment.spinner.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
