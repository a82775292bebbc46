package app.home.ui;

import android.view.View;
import java.io.IOException;

/**
 * Posted on the UI thread when retries are exhausted, hiding the spinner.
 */
public final class ResultErrorTask implements Runnable {
    public final ResultListCallback callback;
    public final IOException exception;

    public ResultErrorTask(ResultListCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final void run() {
        System.out.println(this.exception.getMessage());
        this.callback.fragment.loadingSpinner.setVisibility(View.GONE);
    }
}
