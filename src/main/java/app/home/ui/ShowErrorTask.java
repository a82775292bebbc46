/*
 * Runnable for the UI thread that prints the IOException's message and hides the loading spinner
 * of the fragment reached through the given EpisodeListCallback. Nothing else on screen changes.
 */
package app.home.ui;

import android.view.View;

import java.io.IOException;

public final class ShowErrorTask implements Runnable {
    public final EpisodeListCallback callback;
    public final IOException error;

    public ShowErrorTask(EpisodeListCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
        callback.fragment.loadingSpinner.setVisibility(View.GONE);
    }
}
