package app.home.ui;

import android.view.View;
import java.io.IOException;

/**
 * Posted on the UI thread after the last retry fails, hiding the spinner.
 */
public final class SearchErrorTask implements Runnable {
    public final SearchItemCallback callback;
    public final IOException exception;

    public SearchErrorTask(SearchItemCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final void run() {
        System.out.println(this.exception.getMessage());
        this.callback.fragment.loadingSpinner.setVisibility(View.GONE);
    }
}
