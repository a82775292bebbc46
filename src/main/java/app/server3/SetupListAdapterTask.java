/*
 * Runs on the UI thread for a JsonServerParser. It replaces the RecyclerView's layout manager,
 * wraps activity.items in a new ServerAdapter and hides the progress bar. It adds no items itself,
 * so it shows whatever the parser put in the list before posting it.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.DisplayUtils;
import app.anime.episodes.ServerAdapter;

public final class SetupListAdapterTask implements Runnable {
    public final JsonServerParser handler;

    public SetupListAdapterTask(JsonServerParser jsonServerParser) {
        this.handler = jsonServerParser;
    }

    @Override
    public final void run() {
        LinearLayoutManager layout = DisplayUtils.createLayoutManager(this.handler.activity.recyclerView, true, 1);
        this.handler.activity.recyclerView.setLayoutManager(layout);

        // If the list is empty, the view shows no rows, yet the progress bar below is still
        // hidden.
        this.handler.activity.adapter = new ServerAdapter(this.handler.activity, this.handler.activity.items);
        this.handler.activity.recyclerView.setAdapter(this.handler.activity.adapter);

        this.handler.activity.progressBar.setVisibility(View.GONE);
    }
}
