/*
 * Error callback of a SearchFragment suggestion fetch. On any Volley failure it hides that
 * section's heading, list and layout and prints the stack trace, with no retry.
 */
package app.feed2;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MovieErrorHandler implements Response.ErrorListener {

    public final SearchFragment.SuggestionFetchTask task;

    public MovieErrorHandler(SearchFragment.SuggestionFetchTask task) {
        this.task = task;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

        task.fragment.linerTextYaLayout.setVisibility(View.GONE);
        task.fragment.yaRecycler.setVisibility(View.GONE);
        task.fragment.animeiatLayout.setVisibility(View.GONE);
        error.printStackTrace();

    }

}
