package app.home10;

import android.view.View;
import java.io.IOException;

/**
 * Runs once retries are used up. It only hides the spinner, while the search
 * error path also restores the title.
 */
public final class ShowLoadErrorRunnable implements Runnable {
    public final GridPageCallback page;

    public final IOException error;

    public ShowLoadErrorRunnable(GridPageCallback page, IOException error) {
        this.page = page;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
        page.fragment.loadingSpinner.setVisibility(View.GONE);
    }
}
