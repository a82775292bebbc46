/*
 * Attaches a ServerAdapter over activity.items to videoList on the UI thread and hides the
 * progress bar, using the layout manager the activity already holds; it reaches the activity
 * through ItemListCallback.
 */
package app.anime.loader4;

import android.view.View;
import app.episodes3.ServerAdapter;

public final class ServerAdapterRunnable implements Runnable {
  public final ItemListCallback callback;
  
  public ServerAdapterRunnable(ItemListCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public final void run() {
    this.callback.activity.videoList.setHasFixedSize(true);
    this.callback.activity.videoList.setLayoutManager(this.callback.activity.layoutManager);
    this.callback.activity.adapter = new ServerAdapter(this.callback.activity, this.callback.activity.items);
    this.callback.activity.videoList.setAdapter(this.callback.activity.adapter);
    this.callback.activity.progressBar.setVisibility(View.GONE);
  }
}
