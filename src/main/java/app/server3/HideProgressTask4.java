/*
 * Hides the progress bar of the activity held by a ServerListParser; it touches a view, so it must
 * run on the UI thread.
 */
package app.server3;

import android.view.View;

public final class HideProgressTask4 implements Runnable {
    public final ServerListParser holder;

    public HideProgressTask4(ServerListParser holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.activity.progressBar.setVisibility(View.GONE);
    }
}
