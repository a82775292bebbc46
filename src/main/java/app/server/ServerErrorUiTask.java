/*
 * UI-thread handler for InfoPageCallback errors: it hides the owner activity's loading view and
 * shows its homeLayout.
 */
package app.server;

import android.view.View;

public final class ServerErrorUiTask implements Runnable {
    public final InfoPageCallback owner;

    public ServerErrorUiTask(InfoPageCallback owner) { this.owner = owner; }

    @Override
    public final void run() {
        owner.activity.loadingView.setVisibility(View.GONE);
        owner.activity.homeLayout.setVisibility(View.VISIBLE);
    }
}
