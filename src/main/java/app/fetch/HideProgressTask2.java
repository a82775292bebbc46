package app.fetch;

import android.view.View;

/**
 * Runs on the UI thread after the HtmlParseCallback request fails or a capture holds the script
 * marker, and hides the loading view.
 */
public final class HideProgressTask2 implements Runnable {
    public final HtmlParseCallback owner;

    public HideProgressTask2(HtmlParseCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.progressBar.setVisibility(View.GONE);
    }
}
