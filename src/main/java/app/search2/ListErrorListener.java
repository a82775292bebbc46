/*
 * Volley error listener for a search page request: when the request fails, it hides the owning
 * fragment's loading bar and spinner and then prints the stack trace.
 */
package app.search2;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

// Error listener for the page request
public final class ListErrorListener implements Response.ErrorListener
{
    public final SearchDialogFragment.PageLoadTask task;

    public ListErrorListener(SearchDialogFragment.PageLoadTask task)
    {
        this.task = task;
    }

    @Override
    public final void onErrorResponse(VolleyError error)
    {
        final SearchDialogFragment.PageLoadTask taskRef = task;
        // The fragment is reached through the task, so the task passed to the constructor must
        // carry a non-null fragment or this handler throws before hiding anything.
        SearchDialogFragment fragmentRef = taskRef.fragment;

        // Update UI to stop loading indicators
        fragmentRef.loadingBar.setVisibility(View.GONE);
        fragmentRef.loadingSpinner.setVisibility(View.GONE);

        error.printStackTrace();
    }
}
