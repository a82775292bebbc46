/*
 * Runnable that gives the activity's RecyclerView a new layout manager and a new ServerAdapter
 * over activity.items. Unlike AddItemTask, it adds no item and leaves the progress view alone.
 */
package com.dravinor.day.Server_TO.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter2.ServerAdapter;
import util.DisplayUtils;

public final class SetupListRunnable implements Runnable {
   public final Server_Activity_TO.ResolveLinkTask owner;

   public SetupListRunnable(Server_Activity_TO.ResolveLinkTask owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      Server_Activity_TO.ResolveLinkTask owner = this.owner;
      // Called with the same arguments that AddItemTask uses, so both paths build the list layout
      // the same way.
      LinearLayoutManager manager = DisplayUtils.createLayoutManager(owner.activity.recyclerView, true, 1);
      Server_Activity_TO activity = owner.activity;
      activity.recyclerView.setLayoutManager(manager);
      // activity.adapter is replaced on every run, so later readers see only the newest adapter.
      activity.adapter = new ServerAdapter(activity, activity.items);
      activity.recyclerView.setAdapter(activity.adapter);
   }
}
