/*
 * Runs on the UI thread after ParseSeriesCallback has pulled the first entry's value out of its
 * JSON reply. It rebinds the activity's RecyclerView to a new ServerAdapter over activity.items,
 * then appends one ServerItem built from that value, a fixed label, the callback's url and title,
 * and the activity's title, subtitle and episode name.
 */
package app.server3;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;
import app.anime.episodes.ServerAdapter;

public final class AddFirstItemTask implements Runnable {
    public final ParseSeriesCallback handler;
    public final String title;

    public AddFirstItemTask(final ParseSeriesCallback parseSeriesCallback, final String title) {
        this.handler = parseSeriesCallback;
        this.title = title;
    }

    @Override
    public final void run() {
        String serverLabel = StringDecoder.decode(8836832030477940606L);

        LinearLayoutManager layoutLayout = DisplayUtils.createLayoutManager(this.handler.activity.recyclerView, true, 1);
        this.handler.activity.recyclerView.setLayoutManager(layoutLayout);

        // Each run replaces both the layout manager and the adapter, so any adapter set earlier on
        // the activity is dropped.
        this.handler.activity.adapter = new ServerAdapter(this.handler.activity, this.handler.activity.items);
        this.handler.activity.recyclerView.setAdapter(this.handler.activity.adapter);

        // Add the found item to the list
        this.handler.activity.items.add(new ServerItem(
                this.title,
                serverLabel,
                this.handler.url,
                this.handler.activity.title,
                this.handler.activity.subtitle,
                this.handler.activity.episodeName,
                this.handler.title
        ));

        // The item was just appended, so this check passes after a normal add and the progress bar
        // is hidden.
        if (!this.handler.activity.items.isEmpty()) {
            this.handler.activity.progressBar.setVisibility(View.GONE);
        }
    }
}
