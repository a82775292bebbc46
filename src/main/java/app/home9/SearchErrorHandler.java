package app.home9;

import android.view.View;

/**
 * Hides both spinners when a search request fails. loading is not cleared, so the scroll listener
 * requests no further pages.
 */
public final class SearchErrorHandler implements e2.q_2.a_2 {
    public final SearchBottomSheet.SearchTask task;

    public SearchErrorHandler(SearchBottomSheet.SearchTask task) {
        this.task = task;
    }

@Override
public final void d(e2.u_2 e) {
task.sheet.progressBar.setVisibility(View.GONE);
task.sheet.loadingSpinner.setVisibility(View.GONE);
e.printStackTrace();
}
}
