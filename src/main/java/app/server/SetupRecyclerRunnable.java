/*
 * Binds the activity's items to its RecyclerView on the UI thread after ItemListCallback has
 * filled them. It sets a layout manager from DisplayUtils.createLayoutManager and wraps items in a
 * new ServerAdapter. It hides the progress view only if at least one item exists, so an empty
 * result leaves it showing.
 */
package app.server;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_SR.Activity.Server_Activity_SR;

import app.episodes.ServerAdapter;
import util.DisplayUtils;

public final class SetupRecyclerRunnable implements Runnable {
    public final ItemListCallback owner;

    public SetupRecyclerRunnable(ItemListCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LinearLayoutManager layout =
                DisplayUtils.createLayoutManager(owner.activity.recyclerView, true, 1);

        Server_Activity_SR activity = owner.activity;
        activity.recyclerView.setLayoutManager(layout);
        activity.adapter = new ServerAdapter(activity, activity.items);
        activity.recyclerView.setAdapter(activity.adapter);

        if (!activity.items.isEmpty()) {
            activity.progressView.setVisibility(View.GONE);
        }
    }
}
