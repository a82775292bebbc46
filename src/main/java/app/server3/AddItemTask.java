/*
 * Builds the server list view and appends one ServerItem made from the given title and url plus
 * the activity's referer URL, episode name, title and subtitle. The layout manager and a new
 * ServerAdapter over the activity's items list are set up first. The item is added next, and the
 * progress bar is hidden only after that add.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.anime.episodes.ServerAdapter;
import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;
import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;

public final class AddItemTask implements Runnable {

    public final Server_Activity_HD activity;
    public final String title;
    public final String url;

    public AddItemTask(
            Server_Activity_HD activity,
            String title,
            String url
    ) {

        this.activity = activity;
        this.title = title;
        this.url = url;
    }

    @Override
    public void run() {

        String quality =
                StringDecoder.decode(
                        8836883797718759294L
                );

        LinearLayoutManager layoutManager =
                DisplayUtils.createLayoutManager(
                        activity.recyclerView,
                        true,
                        RecyclerView.VERTICAL
                );

        activity.recyclerView.setLayoutManager(layoutManager);

        activity.adapter =
                new ServerAdapter(
                        activity,
                        activity.items
                );

        activity.recyclerView.setAdapter(activity.adapter);

        activity.items.add(
                new ServerItem(
                        title,
                        quality,
                        activity.refererUrl,
                        activity.episodeName,
                        activity.title,
                        activity.subtitle,
                        url
                )
        );

        // The check comes after the add, so when it runs the list already holds the item just
        // appended and the progress bar is hidden.
        if (!activity.items.isEmpty()) {

            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
