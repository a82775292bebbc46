/*
 * Gives the activity's recycler view a new layout manager and a new ServerAdapter over the shared
 * itemList, both reached through the owning ServerDispatchTask. It touches views, so it needs the
 * UI thread.
 */
package com.dravinor.day.Server_UP.Activity;

import util.DisplayUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.list2.ServerAdapter;

            public final class SetupAdapterRunnable implements Runnable {

            private final Server_Activity_WA.ServerDispatchTask owner;

            @Override
            public final void run() {
                LinearLayoutManager itemManager =
                        DisplayUtils.createLayoutManager(owner.activity.recyclerView, true, 1);

                owner.activity.recyclerView.setLayoutManager(itemManager);

                // Replacing the adapter keeps the items, because the new adapter wraps the same
                // itemList.
                owner.activity.itemAdapter = new ServerAdapter(owner.activity, owner.activity.itemList);
                owner.activity.recyclerView.setAdapter(owner.activity.itemAdapter);
            }

            public SetupAdapterRunnable(Server_Activity_WA.ServerDispatchTask owner) {
                this.owner = owner;
            }

        }
