/*
 * Switches the info screen from loading to content by hiding loadingView and showing homeLayout on
 * the MovieInfoTask's activity.
 */
package com.dravinor.day.Server_EG.Activity;

import android.view.View;

public final class ShowContentRunnable implements Runnable {
    public final Info_Activity_MK.MovieInfoTask owner;
    public ShowContentRunnable(Info_Activity_MK.MovieInfoTask o) { this.owner = o; }

    @Override
    public final void run() {
        owner.activity.loadingView.setVisibility(View.GONE);
        owner.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
