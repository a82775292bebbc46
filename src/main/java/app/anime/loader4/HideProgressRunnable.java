/*
 * Hides the owning callback's activity progress bar when posted to the UI thread; holds no other
 * state.
 */
package app.anime.loader4;

import android.view.View;

public final class HideProgressRunnable implements Runnable
{
    public final ServerListCallback2 owner;

    public HideProgressRunnable(ServerListCallback2 owner) {
        this.owner = owner;
    }

    @Override public void run()
    {
        owner.activity.progressBar.setVisibility(View.GONE);
    }
}
