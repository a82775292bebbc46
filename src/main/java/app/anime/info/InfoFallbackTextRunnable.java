package app.anime.info;

import android.view.View;

import com.dravinor.day.Server_CR.Activity.Info_Activity_CR;

/**
 * Hides the progress view, shows the home layout and sets its message text.
 */
public final class InfoFallbackTextRunnable implements Runnable {

    public final PageInfoCallback owner;

    public InfoFallbackTextRunnable(PageInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Info_Activity_CR host = owner.activity;

        host.progress.setVisibility(View.GONE);
        host.homeLayout.setVisibility(View.VISIBLE);
        // Same as InfoFallbackRunnable, with a fixed message added in noInternetText.
        host.noInternetText.setText(ie.a_2.a(8837144266010425214L));
    }
}
