/*
 * A UI-thread task tied to a PageInfoCallback; run reaches the info activity only through that
 * owner, so owner.activity must be non-null when it runs.
 */
package app.anime.info;

import android.view.View;

import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;

/**
 * Hides the progress view and shows the home layout.
 */
public final class InfoFallbackRunnable implements Runnable {

    public final PageInfoCallback owner;

    public InfoFallbackRunnable(PageInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Info_Activity_CR host = owner.activity;

        host.progress.setVisibility(View.GONE);
        host.homeLayout.setVisibility(View.VISIBLE);
    }
}
