/*
 * Hides the progress bar of the activity held by the given DownloadCallback when run.
 */
package app.server3;

import android.view.View;

public final class HideProgressTask implements Runnable {

    public final DownloadCallback holder;

    public HideProgressTask(DownloadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {

        holder.activity.progressBar.setVisibility(View.GONE);
    }
}
