/*
 * Builds the server list for the activity of a VideoPageTask. It installs a linear layout manager
 * and a new ServerAdapter over the activity's videoItems, appends one ServerItem made from the
 * given title and the activity's item fields, then hides the progress bar. It touches views, so it
 * must run on the main thread.
 */
package com.dravinor.day.Server_PM.Activity;

import util.DisplayUtils;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter3.ServerAdapter;
import crypto.StringDecoder;
import model.ServerItem;

public final class InitAdapterRunnable implements Runnable {
    public final Server_Activity_PM.VideoPageTask owner;
    public final String title;

    public InitAdapterRunnable(Server_Activity_PM.VideoPageTask owner, final String title) {
        this.owner = owner;
        this.title = title;
    }

    @Override
    public final void run() {
        // The same StringDecoder string is used for every item built here, as the second
        // ServerItem argument.
        String extra = StringDecoder.decode(8836607386508490622L);
        final Server_Activity_PM.VideoPageTask task = this.owner;
        LinearLayoutManager layoutManager = DisplayUtils.newLinearLayoutManager(task.activity.recyclerView, true, 1);
        task.activity.recyclerView.setLayoutManager(layoutManager);
        // A new adapter replaces any earlier one each time this runs.
        task.activity.adapter = new ServerAdapter(task.activity, task.activity.videoItems);
        task.activity.recyclerView.setAdapter(task.activity.adapter);
        Log.d(StringDecoder.decode(8836607334968883070L), this.title);
        // The other ServerItem fields are read from the activity when this runs, not when the
        // runnable is created.
        ServerItem item = new ServerItem(this.title, extra, task.activity.itemTitle, task.activity.itemDetail, task.activity.itemSubtitle, task.activity.videoPageUrl);
        task.activity.videoItems.add(item);
        task.activity.progressBar.setVisibility(View.GONE);
    }
}
