package com.dravinor.day.Server_TO.Activity;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter2.ServerAdapter;
import app.network.callback.ResultListener;
import app.script.ChapterName;
import crypto.StringDecoder;
import errors.ErrorInfo;
import factory.RequestFactory;
import imageloading.StringUtils;
import model.EpisodeItem2;
import util.DisplayUtils;

/**
 * Last step of the direct path. It builds one list entry from the server reply, the base URL, the
 * token and the current time.
 */
public final class Server_Activity_TO$PlayerUrlCallback$ListLoadCallback implements ResultListener {
   public final Server_Activity_TO$PlayerUrlCallback outer;

   public Server_Activity_TO$PlayerUrlCallback$ListLoadCallback(Server_Activity_TO$PlayerUrlCallback playerUrlCallback) {
      this.outer = playerUrlCallback;
   }

   @Override
   public final void onResponse(String response) {
      StringBuilder builder = RequestFactory.newBuilder(response);
      Server_Activity_TO$PlayerUrlCallback playerUrlCallback = this.outer;
      StringBuilder withBase = builder.append(Server_Activity_TO.getBaseUrl(playerUrlCallback.activity));
      Server_Activity_TO activity = playerUrlCallback.activity;
      // Pieces are appended in this order: response builder, base URL, token, then Unix seconds.
      // For example, 1700000000123 ms gives 1700000000.
      String videoUrl = withBase.append(activity.token).append(System.currentTimeMillis() / 1000L).toString();
      String label = StringDecoder.decode(8836449799863433086L);
      LinearLayoutManager manager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
      activity.recyclerView.setLayoutManager(manager);
      // The adapter wraps activity.items itself, so the entry added below is in the list it shows.
      activity.adapter = new ServerAdapter(activity, activity.items);
      activity.recyclerView.setAdapter(activity.adapter);
      Log.d(StringDecoder.decode(8836449748323825534L), videoUrl);
      Log.d(StringDecoder.decode(8836449701079185278L), playerUrlCallback.url);
      activity.items.add(new EpisodeItem2(videoUrl, label, activity.cover, activity.genre, activity.year, playerUrlCallback.title));
      activity.progressBar.setVisibility(8);
      ChapterName event = new ChapterName();
      event.name = StringDecoder.decode(8836449658129512318L);
      StringUtils.postEvent(event);
   }

   @Override
   public final void onResult(ErrorInfo errorInfo) {
      // On error only the progress bar is hidden; no entry is added.
      this.outer.activity.runOnUiThread(new Server_Activity_TO$PlayerUrlCallback$ListLoadCallback$HideProgressTask(this));
   }
}
