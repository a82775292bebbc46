/*
 * Runs on the UI thread after ServerCallback2 finishes: it installs a layout manager from
 * DisplayUtils and a new ServerAdapter over the activity's shared items list, then hides the
 * progress bar.
 */
package app.server2;

import android.view.View;
import util.DisplayUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episode.ServerAdapter;

public final class SetupListTask implements Runnable {
    public final ServerCallback2 parent;

    public SetupListTask(ServerCallback2 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // A new manager and adapter are created on every run, replacing any earlier ones on the
        // view.
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(parent.activity.recyclerView, true, 1);
        parent.activity.recyclerView.setLayoutManager(layoutManager);
        parent.activity.adapter = new ServerAdapter(parent.activity, parent.activity.items);
        parent.activity.recyclerView.setAdapter(parent.activity.adapter);
        // Hidden last, after the adapter is attached, so the list is in place when the bar
        // disappears.
        parent.activity.progressBar.setVisibility(View.GONE);
    }
}
