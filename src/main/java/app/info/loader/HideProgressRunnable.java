/*
 * Hides the server activity's progress spinner on the UI thread; ServerItemCallback posts it when
 * the request fails or when parsing throws.
 */
package app.info.loader;

import android.view.View;

public final class HideProgressRunnable implements Runnable {

    public final ServerItemCallback owner;

    public HideProgressRunnable(ServerItemCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {

        // Hide progress spinner
        owner.activity.progressSpinner.setVisibility(View.GONE);

    }

}
