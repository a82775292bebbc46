/*
 * Runnable that rebuilds the activity's server list and adds one entry to it. It gives the
 * RecyclerView a new layout manager and a new ServerAdapter over activity.items, logs the text,
 * appends an EpisodeItem2 built from the text and activity fields, and then hides the progress
 * view.
 */
package com.dravinor.day.Server_TO.Activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter2.ServerAdapter;
import crypto.StringDecoder;
import model.EpisodeItem2;
import util.DisplayUtils;

public final class AddItemTask implements Runnable {
   public final Server_Activity_TO.PageScrapeTask owner;
   public final String text;

   public AddItemTask(Server_Activity_TO.PageScrapeTask owner, String text) {
      this.owner = owner;
      this.text = text;
   }

   @Override
   public final void run() {
      // Decoded before anything else and passed as the new item's second constructor argument.
      String label = StringDecoder.decode(8836437713825462142L);
      Server_Activity_TO.PageScrapeTask owner = this.owner;
      LinearLayoutManager manager = DisplayUtils.createLayoutManager(owner.activity.recyclerView, true, 1);
      Server_Activity_TO activity = owner.activity;
      activity.recyclerView.setLayoutManager(manager);
      // The adapter is replaced before the item is added, and activity.adapter always holds the
      // newest one.
      activity.adapter = new ServerAdapter(activity, activity.items);
      activity.recyclerView.setAdapter(activity.adapter);
      Log.d(StringDecoder.decode(8836437662285854590L), this.text);
      activity.items.add(new EpisodeItem2(this.text, label, activity.episodeName, activity.episodeDetail, activity.pagePath, activity.siteOrigin));
      activity.progressView.setVisibility(View.GONE);
   }
}
