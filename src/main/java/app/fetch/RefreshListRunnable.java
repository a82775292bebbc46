package app.fetch;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ServerListAdapter2;

/**
 * Posted once per regex match in ParsedListCallback, so the layout manager and adapter are rebuilt
 * after every match, even one that added no item.
 */
public final class RefreshListRunnable implements Runnable {
    public final ParsedListCallback parent;

    public RefreshListRunnable(final ParsedListCallback parent) { this.parent = parent; }

    @Override
    public final void run() {
        final LinearLayoutManager layoutManager = util.DisplayUtils.createLayoutManager(parent.activity.recyclerView, true, 1);
        parent.activity.recyclerView.setLayoutManager(layoutManager);
        parent.activity.adapter = new ServerListAdapter2(parent.activity, parent.activity.items);
        parent.activity.recyclerView.setAdapter(parent.activity.adapter);
        parent.activity.progressView.setVisibility(View.GONE);
    }
}
