/*
 * Runs on the UI thread after Server2PageCallback handles a response that did not throw: it binds
 * the recycler view to a new vertical ServerAdapter over the activity's serverList and hides the
 * progress view when that list is non-empty.
 */
package app.hosts;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import anime.list2.ServerAdapter;

public final class Server2ListUiUpdater implements Runnable {
    public final Server2PageCallback owner;

    public Server2ListUiUpdater(Server2PageCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Server2PageCallback outer = this.owner;
        outer.activity.recyclerView
                .setHasFixedSize(true);
        outer.activity.recyclerView
                .setLayoutManager(
                new LinearLayoutManager(outer.activity.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        outer.activity.adapter = new ServerAdapter(
                outer.activity, outer.activity.serverList);
        outer.activity.recyclerView
                .setAdapter(
                        outer.activity.adapter);
        outer.activity.adapter.c();
        // An empty list leaves the progress view unchanged.
        if (!outer.activity.serverList.isEmpty()) {
            outer.activity.progress.setVisibility(View.GONE);
        }

    }
}
