/*
 * Volley error listener for a search fetch: it hides both progress indicators and logs the error,
 * and leaves fetchCount and loading unchanged.
 */
package app.home9;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SearchErrorHandler implements Response.ErrorListener {
    public final SearchBottomSheet.SearchTask task;

    public SearchErrorHandler(SearchBottomSheet.SearchTask task) {
        this.task = task;
    }

@Override
public final void onErrorResponse(VolleyError e) {
task.sheet.progressBar.setVisibility(View.GONE);
task.sheet.loadingSpinner.setVisibility(View.GONE);
e.printStackTrace();
}
}
