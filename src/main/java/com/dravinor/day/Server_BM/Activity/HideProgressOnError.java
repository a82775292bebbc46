package com.dravinor.day.Server_BM.Activity;

import android.view.View;
import java.io.IOException;

/**
 * Prints the IOException message and hides the list screen's progress bar and its first page's
 * loading view. It touches views, so it must run on the UI thread.
 */
public final class HideProgressOnError implements Runnable {
    public final List_Activity_BM.LoadListTask owner;
    public final IOException error;

    public HideProgressOnError(List_Activity_BM.LoadListTask owner, IOException error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(this.error.getMessage());
        this.owner.activity.progressBar.setVisibility(View.GONE);
        this.owner.activity.loadingView.setVisibility(View.GONE);
    }
}
