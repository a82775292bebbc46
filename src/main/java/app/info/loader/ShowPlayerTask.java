/*
 * UI-thread step holding an InfoResponseCallback to reach its activity. It hides loadingSpinner
 * and reveals homeLayout.
 */
package app.info.loader;

import android.view.View;

public final class ShowPlayerTask implements Runnable {

    public final InfoResponseCallback owner;

    public ShowPlayerTask(InfoResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.activity.loadingSpinner.setVisibility(View.GONE);
        this.owner.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
