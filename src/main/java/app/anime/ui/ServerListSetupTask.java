/*
 * Runs for a VideoListCallback host on the UI thread. It sets a vertical layout manager on the
 * recycler, replaces itemAdapter with a new ServerAdapter over itemList, and hides progressView.
 * Because a new adapter is built on each run, items added before it are shown.
 */
package app.anime.ui;

import util.DisplayUtils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.anime.list2.ServerAdapter;

public final class ServerListSetupTask implements Runnable {
    public final VideoListCallback host;

    public ServerListSetupTask(VideoListCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.activity.recyclerView.setLayoutManager(
                DisplayUtils.createLinearLayoutManager(host.activity.recyclerView, true, RecyclerView.VERTICAL)
        );
        host.activity.itemAdapter = new ServerAdapter(host.activity, host.activity.itemList);
        host.activity.recyclerView.setAdapter(host.activity.itemAdapter);
        host.activity.progressView.setVisibility(View.GONE);
    }
}
