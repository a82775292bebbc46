package app.server2;

import android.view.View;

public final class ShowLoadedTask implements Runnable {
    public final ResponseCallback parent;

    public ShowLoadedTask(ResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Swaps the loading view for the content view once the data is ready.
        parent.activity.progressBar.setVisibility(View.GONE);
        parent.activity.contentView.setVisibility(View.VISIBLE);
    }
}
