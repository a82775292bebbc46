package app.feed4;

import android.view.View;

public final class ErrorCallback implements e2.q_2.a_2 {

    public final SearchDialogFragment.LoadTask outer;

    public ErrorCallback(SearchDialogFragment.LoadTask _this) {
        outer = _this;
    }

    /**
     * Both loaders are hidden on error so they do not keep spinning. Nothing is retried.
     */
    @Override
    public final void d(e2.u_2 error) {
        SearchDialogFragment.LoadTask task = outer;
        task.fragment.progressBar.setVisibility(View.GONE);
        task.fragment.spinner.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
