/*
 * Builds the server list on the UI thread. A vertical LinearLayoutManager from the shared helper
 * is attached to the activity's recyclerView. A new ServerAdapter over the activity's items list
 * is then stored on the activity and attached. Each run replaces the previous layout manager and
 * adapter.
 */
package app.server2;

import static util.DisplayUtils.createLinearLayoutManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episode.ServerAdapter;

import com.dravinor.day.Server_XS.Activity.Server_Activity_XS;

public final class SetupServerListRunnable implements Runnable
{
    public final ServerCallback callback;

    public SetupServerListRunnable(ServerCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        final ServerCallback cb = callback;
        final Server_Activity_XS activity = cb.activity;

        // Setup server recycler view
        final LinearLayoutManager layoutManager =
                createLinearLayoutManager(activity.recyclerView,
                        true,
                        LinearLayoutManager.VERTICAL);

        activity.recyclerView.setLayoutManager(layoutManager);

        final ServerAdapter serverAdapter =
                new ServerAdapter(activity, activity.items);
        activity.adapter = serverAdapter;

        activity.recyclerView.setAdapter(serverAdapter);
    }
}
