/*
 * Runnable that fills the owner task's activity list, so it must run on the UI thread because it
 * changes views. It gives the recycler view a layout manager from DisplayUtils and a new
 * ServerAdapter over the activity's items list. It then appends one ItemEntry built from pageUrl,
 * a decoded caption, the activity's title, pageName and pathQuery, and the baseUrl result for the
 * task's pendingUrl. Last, it hides the progress bar.
 */
package com.dravinor.day.Server_EG.Activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import model.ItemEntry;

import app.episode.ui.ServerAdapter;

import strings.StringDecoder;

import util.DisplayUtils;

public final class ListSetupTask implements Runnable {
    public final Server_Activity_MK.VideoUrlTask owner;
    public final String pageUrl;

    public ListSetupTask(Server_Activity_MK.VideoUrlTask owner, String pageUrl) {
        this.owner = owner;
        this.pageUrl = pageUrl;
    }

    @Override
    public final void run() {
        Server_Activity_MK.VideoUrlTask task = owner;
        String cap = StringDecoder.decode(8837076117764339582L);
        LinearLayoutManager l_m = DisplayUtils.createLinearLayoutManager(task.activity.recyclerView, true, 1);
        task.activity.recyclerView.setLayoutManager(l_m);
        task.activity.adapter = new ServerAdapter(task.activity, task.activity.items);
        task.activity.recyclerView.setAdapter(task.activity.adapter);
        Log.d(StringDecoder.decode(8837076066224732030L), pageUrl);
        task.activity.items.add(new ItemEntry(pageUrl, cap, task.activity.title, task.activity.pageName, task.activity.pathQuery, task.activity.baseUrl(task.pendingUrl)));
        // The loading view is removed only once the entry has been added.
        task.activity.progressBar.setVisibility(View.GONE);
    }
}
