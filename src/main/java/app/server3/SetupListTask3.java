/*
 * Posted to the UI thread by ServerResponseHandler2 after it appends a ServerItem. It replaces the
 * layout manager, wraps activity.items in a new ServerAdapter and hides the progress bar.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.DisplayUtils;
import app.anime.episodes.ServerAdapter;

public final class SetupListTask3 implements Runnable {
    public final ServerResponseHandler2 handler;

    public SetupListTask3(ServerResponseHandler2 serverResponseHandler) {
        this.handler = serverResponseHandler;
    }

    @Override
    public final void run() {
        LinearLayoutManager layout = DisplayUtils.createLayoutManager(this.handler.activity.recyclerView, true, 1);
        this.handler.activity.recyclerView.setLayoutManager(layout);

        // A new adapter is made on each run. The item added just before this task was posted is
        // already in the list it wraps.
        this.handler.activity.adapter = new ServerAdapter(this.handler.activity, this.handler.activity.items);
        this.handler.activity.recyclerView.setAdapter(this.handler.activity.adapter);
        this.handler.activity.progressBar.setVisibility(View.GONE);
    }
}
