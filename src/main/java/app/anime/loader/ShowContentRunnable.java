package app.anime.loader;

import android.view.View;

import com.dravinor.day.Server_TO.Activity.Info_Activity_TO;

/**
 * Swaps the loading view for homeLayout on the info screen, using the activity held in
 * InfoDetailsCallback's info field.
 */
public final class ShowContentRunnable implements Runnable {
    public final InfoDetailsCallback callback;

    public ShowContentRunnable(InfoDetailsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        InfoDetailsCallback outer = callback;

        Info_Activity_TO activity2 = outer.info;
        activity2.loadingView.setVisibility(View.GONE);
        activity2.homeLayout.setVisibility(View.VISIBLE);
    }
}
