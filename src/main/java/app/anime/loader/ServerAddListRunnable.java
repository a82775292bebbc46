/*
 * UI-thread step posted by ServerCallback after a page is parsed. It sets a layout manager, builds
 * a new ServerAdapter over the activity's items list, attaches it, and hides the progress view.
 * Entries are added to items before this runs, so the new adapter starts with all of them.
 */
package app.anime.loader;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_TO.Activity.Server_Activity_TO;

import app.anime.adapter2.ServerAdapter;

import util.DisplayUtils;

public final class ServerAddListRunnable implements Runnable {
    public final ServerCallback owner;

    public ServerAddListRunnable(ServerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ServerCallback serverCallback = this.owner;
        LinearLayoutManager manager = DisplayUtils.createLayoutManager(serverCallback.server.recyclerView, true, 1);
        Server_Activity_TO server = serverCallback.server;
        server.recyclerView.setLayoutManager(manager);
        server.adapter = new ServerAdapter(server, server.items);
        server.recyclerView.setAdapter(server.adapter);
        server.progressView.setVisibility(View.GONE);
    }
}
