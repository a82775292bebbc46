package app.anime.loader3;

import android.view.View;
import java.io.IOException;

/**
 * Queued after retries run out. It prints the error and hides the loading view.
 */
public final class ErrorRunnable implements Runnable
{
    public final ListCallback callback;
    public final IOException error;

    public ErrorRunnable(final ListCallback callback, final IOException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(this.error.getMessage());
        this.callback.fragment.loadingView.setVisibility(View.GONE);
    }
}
