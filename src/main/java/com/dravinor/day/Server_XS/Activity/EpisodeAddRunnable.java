/*
 * Shows one server entry for the page that a ServerLoadCallback loaded. It attaches a new linear
 * layout manager and a new ServerAdapter over the activity's items list, appends one ServerItem,
 * and hides the progress bar. All state it touches belongs to the Server_Activity_XS that the
 * callback holds.
 */
package com.dravinor.day.Server_XS.Activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import crypto.StringDecoder;

import app.episode.ServerAdapter;

import app.model.ServerItem;

import util.DisplayUtils;

public final class EpisodeAddRunnable implements Runnable {
    public final Server_Activity_XS.ServerLoadCallback owner;
    public final String url;

    public EpisodeAddRunnable(Server_Activity_XS.ServerLoadCallback callback, String url) {
        this.owner = callback;
        this.url = url;
    }

    @Override
    public final void run() {
        final Server_Activity_XS.ServerLoadCallback callback = this.owner;
        String str = StringDecoder.decode(8836242589166237566L);
        Server_Activity_XS serverActivity = callback.server;
        // A new layout manager and adapter are built on every run, replacing whatever the list had
        // before.
        LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(serverActivity.recyclerView, true, 1);
        serverActivity.recyclerView.setLayoutManager(layoutManager);
        ServerAdapter adapter = new ServerAdapter(serverActivity, serverActivity.items);
        serverActivity.adapter = adapter;
        serverActivity.recyclerView.setAdapter(adapter);
        Log.d(StringDecoder.decode(8836242537626630014L), this.url);
        Server_Activity_XS serverActivity2 = this.owner.server;
        // The second argument is the decoded string from the top of run; the other fields are read
        // from the activity when this line runs.
        serverActivity2.items.add(new ServerItem(this.url, str, serverActivity2.posterUrl, serverActivity2.category, serverActivity2.sourceLink, serverActivity2.sourceTitle));
        Server_Activity_XS serverActivity3 = this.owner.server;
        // Hiding the bar is the last step, so it stays visible until the item has been added.
        serverActivity3.progressBar.setVisibility(View.GONE);
    }
}
