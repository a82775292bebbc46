/*
 * For a JsonArrayCallback, replaces the activity's layout manager and adapter with fresh ones
 * built over activity.items, then hides the progress bar. Each run discards the previous
 * activity.adapter, so the list shows whatever activity.items holds at that moment.
 */
package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import app.anime.episodes.ServerAdapter;
import util.DisplayUtils;

public final class SetupListTask2 implements Runnable
{
    public final JsonArrayCallback holder;

    @Override
    public final void run()
    {
        RecyclerView recyclerView = this.holder.activity.recyclerView;
        LinearLayoutManager manager = DisplayUtils.createLayoutManager(recyclerView, true, 1);
        Server_Activity_HD activity = this.holder.activity;
        activity.recyclerView.setLayoutManager(manager);
        activity.adapter = new ServerAdapter(activity, activity.items);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.progressBar.setVisibility(View.GONE);
    }

    public SetupListTask2(JsonArrayCallback holder)
    {
        this.holder = holder;
    }
}
