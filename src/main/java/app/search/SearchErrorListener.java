package app.search;

import android.view.View;

/** A failed page of search results: the sheet's loading views hide and the error is printed. */
public final class SearchErrorListener implements e2.q_2.a_2 {
    public final SearchDialogFragment.LoadResultsTask task;

    public SearchErrorListener(SearchDialogFragment.LoadResultsTask task) {
        this.task = task;
    }

    @Override
    public final void d(e2.u_2 error) {
        task.fragment.progressBar.setVisibility(View.GONE);
        task.fragment.spinKitView.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
