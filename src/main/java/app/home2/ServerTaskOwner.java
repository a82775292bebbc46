package app.home2;

import android.view.View;

/**
 * Error listener of the search sheet's page request: the spinners stop and the error is printed.
 */
public final class ServerTaskOwner implements e2.q_2.a_2 {
    public final SearchDialogFragment.SearchTask task;

    public ServerTaskOwner(SearchDialogFragment.SearchTask task) {
        this.task = task;
    }

    @Override
    public final void d(e2.u_2 error) {
        task.fragment.progressBar.setVisibility(View.GONE);
        task.fragment.loadingView.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
