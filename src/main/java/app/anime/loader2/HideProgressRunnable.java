package app.anime.loader2;

import android.view.View;

/**
 * Posted to the UI thread when SourceCallback's request fails: hides the progress bar, adding no
 * link.
 */
public final class HideProgressRunnable implements Runnable {
    public final SourceCallback owner;

    public HideProgressRunnable(SourceCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.progressBar.setVisibility(View.GONE);
    }
}
