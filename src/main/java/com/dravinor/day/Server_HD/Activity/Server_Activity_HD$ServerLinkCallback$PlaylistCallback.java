package com.dravinor.day.Server_HD.Activity;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.episodes.ServerAdapter;
import app.network.callback.ResultListener;
import app.script.ChapterName;
import crypto.StringDecoder;
import imageloading.StringUtils;
import model.ServerItem;
import errors.ErrorInfo;
import util.DisplayUtils;

public final class Server_Activity_HD$ServerLinkCallback$PlaylistCallback implements ResultListener {
   public final Server_Activity_HD$ServerLinkCallback serverLink;

   public Server_Activity_HD$ServerLinkCallback$PlaylistCallback(Server_Activity_HD$ServerLinkCallback serverLink) {
      this.serverLink = serverLink;
   }

   @Override
   public final void onResponse(String response) {
      System.out.println(StringDecoder.decode(8836876676662982526L) + response);
      String signature = Server_Activity_HD.getSignature(this.serverLink.this$0);
      Server_Activity_HD activity = this.serverLink.this$0;
      // Playable link: response + signature + key + current time in seconds
      String videoUrl = response + signature + activity.videoKey + System.currentTimeMillis() / 1000L;
      String quality = StringDecoder.decode(8836876612238473086L);
      LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
      activity.recyclerView.setLayoutManager(manager);
      activity.serverAdapter = new ServerAdapter(activity, activity.serverList);
      activity.recyclerView.setAdapter(activity.serverAdapter);
      Log.d(StringDecoder.decode(8836876560698865534L), videoUrl);
      Log.d(StringDecoder.decode(8836876513454225278L), this.serverLink.url);
      activity.serverList.add(new ServerItem(videoUrl, quality, this.serverLink.serverName, activity.animeTitle, activity.episodeTitle, activity.imageUrl, this.serverLink.serverType));
      activity.loadingView.setVisibility(8);
      ChapterName event = new ChapterName();
      event.name = StringDecoder.decode(8836876470504552318L);
      StringUtils.postEvent(event);
   }

   @Override
   public final void onResult(ErrorInfo error) {
      this.serverLink.this$0.runOnUiThread(new Server_Activity_HD$ServerLinkCallback$PlaylistCallback$HideLoadingRunnable(this));
   }
}
