package app.server3;

import androidx.recyclerview.widget.LinearLayoutManager;

import util.DisplayUtils;
import app.anime.episodes.ServerAdapter;

/**
 * UI-thread step that binds a new adapter over the activity's serverList and hides the progress
 * view, after items were added elsewhere.
 */
public final class SetupListTask3 implements Runnable {
    public final ServerResponseHandler2 handler;

    public SetupListTask3(ServerResponseHandler2 serverResponseHandler) {
        this.handler = serverResponseHandler;
    }

    @Override
    public final void run() {
        LinearLayoutManager layout = DisplayUtils.createLayoutManager(this.handler.activity.serverRecycler, true, 1);
        this.handler.activity.serverRecycler.setLayoutManager(layout);

        this.handler.activity.serverAdapter = new ServerAdapter(this.handler.activity, this.handler.activity.serverList);
        this.handler.activity.serverRecycler.setAdapter(this.handler.activity.serverAdapter);
        this.handler.activity.progressView.setVisibility(8);
    }
}
