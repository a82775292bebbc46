package app.callbacks;

import android.view.View;
import java.io.IOException;

/**
 * Runs on the UI thread after all retries fail or the page cannot be read. It hides the loading
 * view and shows the empty layout.
 */
public final class ShowErrorRunnable
implements Runnable {
    public final EpisodeResponseCallback callback;
    public final IOException error;

    @Override
    public void run() {
        System.out.println(this.error.getMessage());
        EpisodeResponseCallback callback = this.callback;
        callback.activity.spinKitView.setVisibility(View.GONE);
        callback.activity.homeLinearLayout.setVisibility(View.VISIBLE);
    }

    public ShowErrorRunnable(EpisodeResponseCallback callback, IOException error) {
        this.callback = callback;
        this.error = error;
    }
}
