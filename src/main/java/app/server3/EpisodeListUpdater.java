/*
 * Runs on the UI thread with the link from EpisodeListCallback2. It installs a new ServerAdapter
 * over activity.items, adds one ServerItem with the link, a decoded label and the callback's url
 * and referer, and hides the progress bar.
 */
package app.server3;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_HD.Activity.Server_Activity_HD;

import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;
import app.anime.episodes.ServerAdapter;

public final class EpisodeListUpdater implements Runnable {
    public final EpisodeListCallback2 holder;

    public final String title;

    public EpisodeListUpdater(EpisodeListCallback2 holder, final String str) {
        this.holder = holder;
        this.title = str;
    }

    @Override
    public final void run() {
        final String str = StringDecoder.decode(8836842355579320190L);
        final Server_Activity_HD server_activity_hd = this.holder.activity;
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(server_activity_hd.recyclerView, true, 1);
        server_activity_hd.recyclerView.setLayoutManager(layoutManager);
        // The adapter is replaced on each run, but the items list is shared, so links from earlier
        // runs remain.
        server_activity_hd.adapter = new ServerAdapter(server_activity_hd, server_activity_hd.items);
        server_activity_hd.recyclerView.setAdapter(server_activity_hd.adapter);
        server_activity_hd.items.add(new ServerItem(this.title, str, this.holder.url, server_activity_hd.title, server_activity_hd.episodeName, server_activity_hd.subtitle, this.holder.referer));
        if (!server_activity_hd.items.isEmpty()) {
            server_activity_hd.progressBar.setVisibility(View.GONE);
        }
    }
}
