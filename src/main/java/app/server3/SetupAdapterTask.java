/*
 * Attaches the activity's items list to its RecyclerView through a DownloadCallback holder. A
 * vertical layout manager from DisplayUtils is set first, then a new ServerAdapter over items, and
 * finally the progress bar is hidden. Each run replaces the activity's adapter field with a new
 * instance.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.anime.episodes.ServerAdapter;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import util.DisplayUtils;

public final class SetupAdapterTask implements Runnable {

    public final DownloadCallback holder;

    public SetupAdapterTask(DownloadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {

        LinearLayoutManager layoutManager =
                DisplayUtils.createLayoutManager(
                        holder.activity.recyclerView,
                        true,
                        RecyclerView.VERTICAL
                );

        Server_Activity_HD activity =
                holder.activity;

        activity.recyclerView.setLayoutManager(layoutManager);

        activity.adapter =
                new ServerAdapter(
                        activity,
                        activity.items
                );

        activity.recyclerView.setAdapter(activity.adapter);

        activity.progressBar.setVisibility(View.GONE);
    }
}
