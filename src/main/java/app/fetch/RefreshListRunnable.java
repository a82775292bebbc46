/*
 * Runs on the UI thread after ParsedListCallback queues items: installs a new layout manager and
 * ServerListAdapter2 over the activity's items list and hides the progress bar.
 */
package app.fetch;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ServerListAdapter2;

public final class RefreshListRunnable implements Runnable {
    public final ParsedListCallback parent;

    public RefreshListRunnable(final ParsedListCallback parent) { this.parent = parent; }

    @Override
    public final void run() {
        final LinearLayoutManager layoutManager = util.DisplayUtils.createLayoutManager(parent.activity.recycler, true, 1);
        parent.activity.recycler.setLayoutManager(layoutManager);
        // Queued after the item addition from the same match, so it runs once that item is in the
        // list.
        parent.activity.adapter = new ServerListAdapter2(parent.activity, parent.activity.items);
        parent.activity.recycler.setAdapter(parent.activity.adapter);
        parent.activity.progressBar.setVisibility(View.GONE);
    }
}
