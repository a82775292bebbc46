/*
 * Shows one server entry for a ServerLinkTask. It gives the activity's recycler a layout manager
 * and a new ServerListAdapter2 over the shared items list. It then appends a ServerItem built from
 * the captured title and URL plus the activity's current settings, and hides the progress bar.
 */
package com.dravinor.day.Server_ZD.Activity;

import android.util.Log;
import android.view.View;

import app.adapter.ServerListAdapter2;
import crypto.StringDecoder;
import app.model.ServerItem;
import util.MiscUtils;

public final class ItemAddRunnable implements Runnable {

    public final String title;
    public final String url;
    public final Server_Activity_ZD.ServerLinkTask owner;

    @Override
    public final void run() {
        String source = StringDecoder.decode(8836150913089304446L);
        Server_Activity_ZD.ServerLinkTask holder = this.owner;
        // The layout manager and adapter are replaced on every run, so each new entry rebuilds the
        // list view over r.items.
        holder.this$0.recycler.setLayoutManager(MiscUtils.createLayoutManager(holder.this$0.recycler, true, 1));

        Server_Activity_ZD r = holder.this$0;
        r.adapter = new ServerListAdapter2(r, r.items);
        r.recycler.setAdapter(r.adapter);
        String title = this.title;
        Log.d(StringDecoder.decode(8836150861549696894L), title);
        // The entry captures the activity's quality, serverName, baseUrl and serverType as they are
        // when the runnable runs.
        r.items.add(new ServerItem(title, source, r.quality, r.serverName, r.baseUrl, this.url, r.serverType));
        r.progressBar.setVisibility(View.GONE);
    }


    public ItemAddRunnable(Server_Activity_ZD.ServerLinkTask owner, String title, String url) {
        super();
        this.title = title;
        this.url = url;
        this.owner = owner;
    }
}
