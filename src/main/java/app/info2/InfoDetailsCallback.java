package app.info2;

import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;

/**
 * Posted by InfoWebViewClient once the page's data is parsed into the activity's fields: the
 * fields go onto the views, as UpdateInfoRunnable does for InfoResponseCallback's answer (this
 * one takes the activity directly, as ShowContentRunnable does).
 */
public final class InfoDetailsCallback implements Runnable {
    public final Info_Activity_FO activity;

    public InfoDetailsCallback(Info_Activity_FO activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new UpdateInfoRunnable(new InfoResponseCallback(activity, new int[]{0}, null, null)).run();
    }
}
