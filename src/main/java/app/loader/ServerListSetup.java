/*
 * Runs on the UI thread for ServerRetryCallback and binds videoList to the server RecyclerView
 * through a new ServerAdapter.
 */
package app.loader;

import app.ui2.ServerAdapter;

import com.dravinor.day.Server_MP.Activity.Server_Activity_MP;

public final class ServerListSetup implements Runnable {
    public final ServerRetryCallback owner;

    public ServerListSetup(ServerRetryCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ServerRetryCallback owner = this.owner;
        owner.activity.recyclerView.setHasFixedSize(true);
        Server_Activity_MP act = owner.activity;
        act.recyclerView.setLayoutManager(act.layoutManager);
        act.adapter = new ServerAdapter(act, act.videoList);
        act.recyclerView.setAdapter(act.adapter);
        // Reverse layout draws later videoList entries above earlier ones, with the list stacked
        // from its end.
        act.layoutManager.setReverseLayout(true);
        act.layoutManager.setStackFromEnd(true);
    }
}
