/*
 * When run, gives the activity's video list a linear layout manager and a new EpisodeAdapter2 over
 * the activity's items, replacing any earlier adapter. AdapterCallback repeats the same steps on
 * every successful reply.
 */
package com.dravinor.day.Server_MA.Activity;

import util.DisplayUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class SetupLayoutRunnable implements Runnable {

    public final ServerLoader owner;

    public SetupLayoutRunnable(ServerLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {

        LinearLayoutManager layoutManager =
                DisplayUtils.createLinearLayoutManager(owner.activity.videoList, true, 1);

        Server_Activity_MA parent = owner.activity;
        parent.videoList.setLayoutManager(layoutManager);
        parent.adapter = new app.episodes2.EpisodeAdapter2(parent, parent.items);
        parent.videoList.setAdapter(parent.adapter);
    }
}
