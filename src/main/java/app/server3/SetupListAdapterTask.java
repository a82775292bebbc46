package app.server3;

import androidx.recyclerview.widget.LinearLayoutManager;

import util.DisplayUtils;
import app.anime.episodes.ServerAdapter;

/**
 * UI-thread step that binds a new adapter over the activity's serverList and hides the progress
 * view, after the parser added items.
 */
public final class SetupListAdapterTask implements Runnable {
    public final JsonServerParser handler;

    public SetupListAdapterTask(JsonServerParser jsonServerParser) {
        this.handler = jsonServerParser;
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
