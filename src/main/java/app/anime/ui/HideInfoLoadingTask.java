/*
 * Runs on the UI thread when the info page cannot be loaded: hides the prg_info progress view and
 * shows homrtxt_INF in its place.
 */
package app.anime.ui;

import android.view.View;

public final class HideInfoLoadingTask implements Runnable {
    public final InfoPageCallback host;

    public HideInfoLoadingTask(InfoPageCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.prg_info.setVisibility(View.GONE);
        host.activity.homrtxt_INF.setVisibility(View.VISIBLE);
    }
}
