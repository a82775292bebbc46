package app.server2;

import android.view.View;

public final class HideProgressTask implements Runnable {
    public final ServerListCallback parent;

    public HideProgressTask(ServerListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Hides the loading view on the UI thread.
        parent.activity.progressBar.setVisibility(View.GONE);
    }
}
