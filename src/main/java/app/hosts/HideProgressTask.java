/*
 * Hides the loading progress view and shows the episodes layout on the owning InfoPageCallback's
 * activity. Since it changes views, it has to run on the UI thread.
 */
package app.hosts;

import android.view.View;

import com.dravinor.day.Server_CM.Activity.Info_Activity_TN;

public final class HideProgressTask implements Runnable {

    public final InfoPageCallback owner;

    public HideProgressTask(InfoPageCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Info_Activity_TN activity = owner.activity;
        activity.loadingProgress.setVisibility(View.GONE);
        activity.episodesLayout.setVisibility(View.VISIBLE);
    }
}
