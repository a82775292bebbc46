/*
 * Rebuilds the activity's recycler view wiring, adds a single ListItem to the shared itemList,
 * then hides the progress view. Every value it reads except name comes from the owning
 * PageFetchTask or from that task's activity.
 */
package com.dravinor.day.Server_UP.Activity;

import util.DisplayUtils;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.list2.ServerAdapter;

import crypto.StringDecoder;

import model.ListItem;

    /**
     * Sets up the recycler view and appends one ListItem named name, with the url its task fetched
     * as its last field. It changes views, so it needs the UI thread.
     */
    public final class AddItemsTask implements Runnable {
        private final String name;

        private final Server_Activity_WA.PageFetchTask owner;

        @Override
        public final void run() {
            // Decoded on every run and stored as the second field of the new entry.
            String type = StringDecoder.decode(8836368796780230526L);

            LinearLayoutManager itemManager =
                    DisplayUtils.createLayoutManager(owner.activity.recyclerView, true, 1);

            owner.activity.recyclerView.setLayoutManager(itemManager);

            // Each run replaces any earlier adapter. The new adapter wraps the same itemList, so
            // entries added before stay listed, and the entry added below reaches it through that
            // shared list.
            owner.activity.itemAdapter = new ServerAdapter(owner.activity, owner.activity.itemList);
            owner.activity.recyclerView.setAdapter(owner.activity.itemAdapter);
            Log.d(StringDecoder.decode(8836368745240622974L), name);


            owner.activity.itemList.add(new ListItem(
                    name,
                    type,
                    owner.activity.pageTitle,
                    owner.activity.pageSubtitle,
                    owner.activity.hostName,
                    owner.playUrl
            ));

            owner.activity.progressView.setVisibility(View.GONE);
        }

        public AddItemsTask(Server_Activity_WA.PageFetchTask owner, String name) {
            this.owner = owner;
            this.name = name;
        }
    }
