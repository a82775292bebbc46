/*
 * Rebinds the recycler view of IframeResolveCallback's activity to a new vertical ServerAdapter
 * over serverList, with fixed size set, and hides the progress view only when serverList is
 * non-empty.
 */
package app.hosts;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import anime.list2.ServerAdapter;

public final class Server2ListRefresher implements Runnable {
    public final IframeResolveCallback owner;

    public Server2ListRefresher(IframeResolveCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        IframeResolveCallback outer = this.owner;
        outer.activity.recyclerView
                .setHasFixedSize(true);
        outer.activity.recyclerView
                .setLayoutManager(
                new LinearLayoutManager(outer.activity.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        // A new adapter replaces any earlier one on each run, so the view reflects the current
        // serverList contents.
        outer.activity.adapter = new ServerAdapter(
                outer.activity, outer.activity.serverList);
        outer.activity.recyclerView
                .setAdapter(
                        outer.activity.adapter);
        outer.activity.adapter.c();
        if (!outer.activity.serverList.isEmpty()) {
            outer.activity.progress.setVisibility(View.GONE);
        }

    }
}
