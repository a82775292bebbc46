/*
 * Sets up the activity's RecyclerView for a ServerListCallback: fixed size, a vertical
 * non-reversed LinearLayoutManager from the view's own context, and a new ServerAdapter over
 * activity.items stored in activity.adapter. Unlike SetupListTask2, it leaves the progress bar as
 * it is.
 */
package app.server3;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import com.dravinor.day.Server_HD.Activity.ServerListCallback;

import app.anime.episodes.ServerAdapter;

public final class SetupRecyclerTask implements Runnable
{
    public final ServerListCallback holder;

    @Override
    public final void run()
    {
        ServerListCallback callback = this.holder;
        callback.activity.recyclerView.setHasFixedSize(true);
        Server_Activity_HD activity = callback.activity;
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity.recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        activity.adapter = new ServerAdapter(activity, activity.items);
        activity.recyclerView.setAdapter(activity.adapter);
    }

    public SetupRecyclerTask(ServerListCallback holder)
    {
        this.holder = holder;
    }
}
