/*
 * ServerParseCallback posts this after each response, whether it succeeded, failed or threw. It
 * gives the recycler a vertical layout manager, attaches a new ServerAdapter over the current
 * itemList so rows added by the parse appear, and hides progressView. An empty itemList still gets
 * an adapter.
 */
package app.anime.ui;

import util.DisplayUtils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.anime.list2.ServerAdapter;

public final class ServerListUpdateTask implements Runnable {
    public final ServerParseCallback host;

    public ServerListUpdateTask(ServerParseCallback host) {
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
