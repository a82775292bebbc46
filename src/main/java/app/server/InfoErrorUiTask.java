/*
 * UI-thread handler for InfoDetailFetchCallback errors: it hides the loading view and shows
 * homeLayout, so the screen no longer stays on loading.
 */
package app.server;

import android.view.View;

public final class InfoErrorUiTask implements Runnable {
    public final InfoDetailFetchCallback owner;

    public InfoErrorUiTask(InfoDetailFetchCallback owner) { this.owner = owner; }

    @Override
    public final void run() {
        owner.activity.loadingView.setVisibility(View.GONE);
        owner.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
