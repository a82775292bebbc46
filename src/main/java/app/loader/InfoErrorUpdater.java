package app.loader;

import android.view.View;

/**
 * Shown once InfoDetailCallback has used up its retries or cannot parse its page: the spinner is
 * hidden and homeLayout is shown.
 */
public final class InfoErrorUpdater implements Runnable {
    public final InfoDetailCallback owner;

    public InfoErrorUpdater(InfoDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        InfoDetailCallback owner = this.owner;
        owner.activity.progressView.setVisibility(View.GONE);
        owner.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
