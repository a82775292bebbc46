/*
 * Switches the Info_Activity reached through the given InfoFetchCallback2 from its loading state
 * to its home layout. The callback is only read, never changed.
 */
package app.info3;

import android.view.View;

public final class ShowContentRunnable implements Runnable {
    public final InfoFetchCallback2 infoResponseCallback;

    public ShowContentRunnable(InfoFetchCallback2 infoFetchCallback2) {
        this.infoResponseCallback = infoFetchCallback2;
    }

    /**
     * Hides the loading bar and shows the home layout.
     */
    @Override
    public final void run() {
        this.infoResponseCallback.activity.loadingBar.setVisibility(View.GONE);
        this.infoResponseCallback.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
