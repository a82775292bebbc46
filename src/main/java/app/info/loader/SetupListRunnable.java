/*
 * Runs on the UI thread after ServerItemCallback has added to the activity's items, wiring the
 * RecyclerView to the activity's layout manager and a ServerAdapter over that list, then hiding
 * the spinner.
 */
package app.info.loader;

import android.view.View;

import app.anime.list.ServerAdapter;

public final class SetupListRunnable implements Runnable {

    public final ServerItemCallback owner;

    public SetupListRunnable(ServerItemCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {

        // Setup RecyclerView and adapter
        owner.activity.recyclerView.setHasFixedSize(true);
        owner.activity.recyclerView.setLayoutManager(owner.activity.layoutManager);

        // A new adapter is built on every run, replacing any previous one over the same items
        // list.
        owner.activity.adapter = new ServerAdapter(owner.activity, owner.activity.items);
        owner.activity.recyclerView.setAdapter(owner.activity.adapter);

        // Hide progress spinner
        owner.activity.progressSpinner.setVisibility(View.GONE);

    }

}
