/*
 * Volley error listener for the same FetchItemsTask as EpisodeListCallback. It only hides spinKit
 * and progressBar and prints the error, leaving items, urlPage and loadingMore as they are.
 */
package app.home3;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EpisodeListErrorCallback implements Response.ErrorListener {
    public final SearchDialogFragment.FetchItemsTask task;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        final SearchDialogFragment.FetchItemsTask fetchItemsTask = this.task;
        fetchItemsTask.this$0.spinKit.setVisibility(View.GONE);
        fetchItemsTask.this$0.progressBar.setVisibility(View.GONE);
        volleyError.printStackTrace();
    }

    public EpisodeListErrorCallback(SearchDialogFragment.FetchItemsTask fetchItemsTask) {
        this.task = fetchItemsTask;
    }
}
