package app.server2;

import util.DisplayUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episode.ServerAdapter;

public final class SetupRecyclerTask implements Runnable {
    public final ServerListCallback parent;

    public SetupRecyclerTask(ServerListCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Must run on the UI thread. The adapter is built over activity.items as it stands
        // when this task runs.
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(parent.activity.recyclerView, true, 1);
        parent.activity.recyclerView.setLayoutManager(layoutManager);
        parent.activity.adapter = new ServerAdapter(parent.activity, parent.activity.items);
        parent.activity.recyclerView.setAdapter(parent.activity.adapter);
    }
}
