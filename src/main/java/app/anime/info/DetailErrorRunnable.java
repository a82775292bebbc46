/*
 * Runs on the UI thread after the detail request gives up or throws. It hides the progress view
 * and shows homeLayout through the owning callback's activity.
 */
package app.anime.info;

import android.view.View;

public final class DetailErrorRunnable implements Runnable {
    public final DetailInfoCallback owner;

    public DetailErrorRunnable(DetailInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DetailInfoCallback callback = this.owner;
        callback.activity.progress.setVisibility(View.GONE);
        callback.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
