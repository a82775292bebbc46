package app.home;

import android.view.View;

/**
 * Hides both loading indicators; loading and requestPage are left unchanged.
 */
public final class LoadTaskErrorListener implements e2.q_2.a_2 {

    public final SearchDialogFragment.LoadTask task;

    public LoadTaskErrorListener(final SearchDialogFragment.LoadTask task) {
        this.task = task;
    }

    @Override
    public void d(final e2.u_2 error) {
        task.fragment.progressBar.setVisibility(View.GONE);
        task.fragment.spinKit.setVisibility(View.GONE);
        error.printStackTrace();
    }
}
