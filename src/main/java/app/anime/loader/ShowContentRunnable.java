package app.anime.loader;

import android.view.View;

import com.dravinor.day.Server_TO.Activity.Info_Activity_TO;

/**
 * Swaps the loading view for homeLayout on the info screen, using the activity held in
 * InfoResponseCallback's info field.
 */
public final class ShowContentRunnable implements Runnable {
    public final InfoResponseCallback callback;

    public ShowContentRunnable(InfoResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        InfoResponseCallback outer = callback;

        Info_Activity_TO activity2 = outer.info;
        activity2.progressBar.setVisibility(View.GONE);
        activity2.home_info.setVisibility(View.VISIBLE);
    }
}
