/*
 * Runs on the UI thread when the detail request returns an unsuccessful status. It hides progress,
 * shows homeLayout, and puts a decoded message into noInternetText, reaching all three views
 * through the owning callback's activity.
 */
package app.anime.info;

import android.view.View;

public final class DetailMessageRunnable implements Runnable {
    public final DetailInfoCallback owner;

    public DetailMessageRunnable(DetailInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DetailInfoCallback callback = this.owner;
        callback.activity.progress.setVisibility(View.GONE);
        callback.activity.homeLayout.setVisibility(View.VISIBLE);
        callback.activity.noInternetText.setText(crypto.StringDecoder.decode(8837137973883336574L));
    }
}
