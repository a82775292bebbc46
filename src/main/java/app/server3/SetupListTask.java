/*
 * Does the same list setup as SetupAdapterTask but is reached from a RegexScrapeHandler. Once that
 * handler has added its matches to the activity's items, this sets a vertical layout manager,
 * attaches a new ServerAdapter over the list and hides the progress bar.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.anime.episodes.ServerAdapter;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import util.DisplayUtils;

public final class SetupListTask implements Runnable {

    public final RegexScrapeHandler parent;

    public SetupListTask(
            RegexScrapeHandler parent
    ) {
        this.parent = parent;
    }

    @Override
    public void run() {

        LinearLayoutManager layoutManager =
                DisplayUtils.createLayoutManager(
                        parent.activity.recyclerView,
                        true,
                        RecyclerView.VERTICAL
                );

        Server_Activity_HD activity =
                parent.activity;

        activity.recyclerView.setLayoutManager(layoutManager);

        // Created after the scan has finished adding items, so the list holds every accepted match
        // when the adapter is built.
        activity.adapter =
                new ServerAdapter(
                        activity,
                        activity.items
                );

        activity.recyclerView.setAdapter(activity.adapter);

        activity.progressBar.setVisibility(View.GONE);
    }
}
