package app.search2;

import android.view.View;

// Error listener for the page request
public final class ListErrorListener implements e2.q_2.a_2
{
    public final SearchDialogFragment.PageLoadTask task;

    public ListErrorListener(SearchDialogFragment.PageLoadTask task)
    {
        this.task = task;
    }

    @Override
    public final void d(e2.u_2 error)
    {
        final SearchDialogFragment.PageLoadTask taskRef = task;
        SearchDialogFragment fragmentRef = taskRef.fragment;

        // Update UI to stop loading indicators
        fragmentRef.loadingBar.setVisibility(View.GONE);
        fragmentRef.loadingSpinner.setVisibility(View.GONE);

        error.printStackTrace();
    }
}
