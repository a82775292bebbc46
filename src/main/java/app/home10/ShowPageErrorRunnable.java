package app.home10;

import android.view.View;
import java.io.IOException;

/**
 * Runs on the UI thread once retries are used up. The spinner hides
 * and the title shows again.
 */
public final class ShowPageErrorRunnable implements Runnable {
    public final SearchPageCallback page;
    public final IOException error;

    public ShowPageErrorRunnable(SearchPageCallback page, IOException error) {
        this.page = page;
        this.error = error;
    }

    @Override
    public final void run() {
        System.out.println(error.getMessage());
        page.fragment.loadingSpinner.setVisibility(View.GONE);
        page.fragment.homeTitleLayout.setVisibility(View.VISIBLE);
    }
}
