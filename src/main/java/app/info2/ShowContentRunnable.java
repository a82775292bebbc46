package app.info2;

import android.view.View;

import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;

/**
 * Same effect as HideLoadingRunnable but takes the activity directly. It is used when the
 * intercepted data is not valid JSON.
 */
public final class ShowContentRunnable implements Runnable {
    public final Info_Activity_FO activity;

    public ShowContentRunnable(Info_Activity_FO activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loader.setVisibility(View.GONE);
        activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
