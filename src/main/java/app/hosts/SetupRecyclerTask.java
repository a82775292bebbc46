/*
 * Sets up the server RecyclerView for LinkResolveCallback's activity on the UI thread. It gives
 * the recycler a fixed size and a vertical LinearLayoutManager, wraps activity.serverList in a
 * ServerAdapter stored on the activity, and attaches it. Each run builds a new adapter that
 * replaces the previous one.
 */
package app.hosts;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_CM.Activity.Server_Activity_TN;

import anime.list2.ServerAdapter;

public final class SetupRecyclerTask implements Runnable {

    public final LinkResolveCallback owner;

    public SetupRecyclerTask(LinkResolveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Server_Activity_TN activity = owner.activity;
        activity.serverRecycler.setHasFixedSize(true);
        activity.serverRecycler.setLayoutManager(new LinearLayoutManager(activity.serverRecycler.getContext(), LinearLayoutManager.VERTICAL, false));
        activity.serverAdapter = new ServerAdapter(activity, activity.serverList);
        activity.serverRecycler.setAdapter(activity.serverAdapter);
        activity.serverAdapter.c();
    }
}
