/*
 * Runnable that resets the activity's recycler view with a layout manager from DisplayUtils and a
 * new ServerAdapter over items, then adds one ServerItem for the given url. That item carries a
 * decoded server name and the activity's title and episode fields.
 */
package com.dravinor.day.Server_HD.Activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.episodes.ServerAdapter;
import crypto.StringDecoder;
import model.ServerItem;
import util.DisplayUtils;

public final class ServerPageLoader implements Runnable {
   public final Server_Activity_HD.SourceFetchTask holder;
   public final String url;

   public ServerPageLoader(Server_Activity_HD.SourceFetchTask holder, String url) {
      this.holder = holder;
      this.url = url;
   }

   @Override
   public final void run() {
      String serverName = StringDecoder.decode(8836828091992930174L);
      Server_Activity_HD activity = this.holder.activity;
      LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
      activity.recyclerView.setLayoutManager(manager);
      // A new adapter replaces any earlier one on each run. The ServerItem is then added to the
      // same items list the adapter was just given.
      activity.adapter = new ServerAdapter(activity, activity.items);
      activity.recyclerView.setAdapter(activity.adapter);
      Log.d(StringDecoder.decode(8836828040453322622L), this.url);
      // The constructor takes the url first, then the server name, title, episodeName, subtitle,
      // animeLink and episodeNumber in that order.
      activity.items.add(new ServerItem(this.url, serverName, activity.title, activity.episodeName, activity.subtitle, activity.animeLink, activity.episodeNumber));
      // The spinner is hidden once the entry has been added.
      activity.progressBar.setVisibility(View.GONE);
   }
}
