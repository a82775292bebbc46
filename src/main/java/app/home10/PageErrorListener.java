/*
 * Handles a failed page request from PageLoadTask by hiding both loading indicators; page and
 * loading are left as they were.
 */
package app.home10;

import android.view.View;
import app.network.Response;
import app.network.VolleyError;

public final class PageErrorListener implements Response.ErrorListener {
    public final SearchDialogFragment.PageLoadTask task;

    public PageErrorListener(SearchDialogFragment.PageLoadTask task) {
        this.task = task;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        task.dialog.progressBar.setVisibility(View.GONE);
        task.dialog.loadingView.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
