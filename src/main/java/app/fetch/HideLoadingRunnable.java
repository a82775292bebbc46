/*
 * Hides the progress bar of the activity held by an EpisodeListCallback; it must run on the UI
 * thread because it changes a view.
 */
package app.fetch;

import android.view.View;

public final class HideLoadingRunnable implements Runnable {
    public final EpisodeListCallback parent;

    public HideLoadingRunnable(final EpisodeListCallback parent) { this.parent = parent; }

    @Override
    public final void run() {
        parent.activity.progressBar.setVisibility(View.GONE);
    }
}
