package app.home.ui;

import android.view.View;
import java.io.IOException;

/**
 * Posted on the UI thread once retries are used up, hiding the spinner.
 */
public final class LoadErrorTask implements Runnable {
    public final ItemListCallback callback;
    public final IOException exception;

    public LoadErrorTask(ItemListCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final void run() {
        System.out.println(this.exception.getMessage());
        this.callback.fragment.loadingSpinner.setVisibility(View.GONE);
    }
}
