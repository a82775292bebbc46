/*
 * Runs on the UI thread for EpisodeListCallback: installs a fresh layout manager and a new
 * ServerListAdapter2 over the activity's items, then hides the progress bar.
 */
package app.fetch;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ServerListAdapter2;

public final class ApplyLayoutRunnable implements Runnable {
    public final EpisodeListCallback parent;

    public ApplyLayoutRunnable(final EpisodeListCallback parent) { this.parent = parent; }

    @Override
    public final void run() {
        final LinearLayoutManager layoutManager = util.DisplayUtils.createLayoutManager(parent.activity.recycler, true, 1);
        parent.activity.recycler.setLayoutManager(layoutManager);
        // A new adapter is built on every run rather than reusing the old one.
        parent.activity.adapter = new ServerListAdapter2(parent.activity, parent.activity.items);
        parent.activity.recycler.setAdapter(parent.activity.adapter);
        parent.activity.progressBar.setVisibility(View.GONE);
    }
}
