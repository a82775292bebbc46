/*
 * On the UI thread, hides the progress view of DirectLinkCallback's activity and shows its details
 * layout.
 */
package app.server2;

import android.view.View;

public final class ShowLoadedTask implements Runnable {
    public final DirectLinkCallback parent;

    public ShowLoadedTask(DirectLinkCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.progressView.setVisibility(View.GONE);
        parent.activity.detailsLayout.setVisibility(View.VISIBLE);
    }
}
