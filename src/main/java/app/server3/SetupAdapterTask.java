package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.anime.episodes.ServerAdapter;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import util.DisplayUtils;

/**
 * Shows the current serverItems in the recycler and hides progress. It runs on the UI thread.
 */
public final class SetupAdapterTask implements Runnable {

    public final DownloadCallback holder;

    public SetupAdapterTask(DownloadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {

        LinearLayoutManager layoutManager =
                DisplayUtils.createLayoutManager(
                        holder.activity.serverRecycler,
                        true,
                        RecyclerView.VERTICAL
                );

        Server_Activity_HD activity =
                holder.activity;

        activity.serverRecycler.setLayoutManager(layoutManager);

        // A new adapter over the same serverItems list, so all earlier entries are still shown.
        activity.serverAdapter =
                new ServerAdapter(
                        activity,
                        activity.serverItems
                );

        activity.serverRecycler.setAdapter(activity.serverAdapter);

        activity.progressView.setVisibility(View.GONE);
    }
}
