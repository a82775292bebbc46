/*
 * Posted to the UI thread by ServerResponseCallback once scraping ends; it binds the activity's
 * items list to its RecyclerView through a new ServerAdapter and hides the progress view.
 */
package app.anime.loader;

import util.DisplayUtils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter2.ServerAdapter;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

public final class ServerListApplier implements Runnable
{
    public final ServerResponseCallback owner;

    public ServerListApplier(ServerResponseCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        ServerResponseCallback owner = this.owner;
        LinearLayoutManager manager1 = DisplayUtils.createLayoutManager(owner.activity.recyclerView, true, 1);
        owner.activity.recyclerView.setLayoutManager(manager1);
        Server_Activity_TO activity = owner.activity;
        // A new adapter is built on each run and stored in activity.adapter, replacing any earlier
        // one.
        activity.adapter = new ServerAdapter(activity, owner.activity.items);
        owner.activity.recyclerView.setAdapter(owner.activity.adapter);
        owner.activity.progressView.setVisibility(View.GONE);
    }
}
