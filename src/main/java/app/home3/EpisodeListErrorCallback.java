package app.home3;

import android.view.View;

import app.network.u_2;

/**
 * Error listener for the item list request. It hides both loading views and prints the error.
 * Items, counters and paging flags are left unchanged.
 */
public final class EpisodeListErrorCallback implements e2.q_2.a_2 {
    public final SearchDialogFragment.FetchItemsTask task;

    @Override
    public final void d(u_2 volleyError) {
        final SearchDialogFragment.FetchItemsTask fetchItemsTask = this.task;
        fetchItemsTask.this$0.spinKit.setVisibility(View.GONE);
        fetchItemsTask.this$0.progressBar.setVisibility(View.GONE);
        volleyError.printStackTrace();
    }

    public EpisodeListErrorCallback(SearchDialogFragment.FetchItemsTask fetchItemsTask) {
        this.task = fetchItemsTask;
    }
}
