/*
 * Runs once per episode title found by EpisodeListHandler and appends one ServerItem to the
 * activity's shared items list. Each run rebuilds the RecyclerView's vertical layout manager and
 * creates a fresh ServerAdapter over that list before adding the item, then hides the progress
 * bar. The item's fields come from two places: the handler supplies its title and url, and the
 * activity supplies the episode name, title and subtitle.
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

public final class AddItemAndShowTask implements Runnable {

    /**
     * The handler that posted this task. Its title and url go into the new item, and its activity
     * field supplies every view touched here.
     */
    public final EpisodeListHandler parent;
    public final String title;

    public AddItemAndShowTask(
            EpisodeListHandler parent,
            String title
    ) {
        this.parent = parent;
        this.title = title;
    }

    @Override
    public void run() {

        String quality =
                StringDecoder.decode(
                        8836842574622652286L
                );

        LinearLayoutManager layoutManager =
                DisplayUtils.createLayoutManager(
                        parent.activity.recyclerView,
                        true,
                        RecyclerView.VERTICAL
                );

        Server_Activity_HD activity =
                parent.activity;

        activity.recyclerView.setLayoutManager(layoutManager);

        activity.adapter =
                new ServerAdapter(
                        activity,
                        activity.items
                );

        activity.recyclerView.setAdapter(activity.adapter);

        activity.progressBar.setVisibility(View.GONE);

        activity.items.add(
                new ServerItem(
                        title,
                        quality,
                        parent.title,
                        activity.episodeName,
                        activity.title,
                        activity.subtitle,
                        parent.url
                )
        );
    }
}
