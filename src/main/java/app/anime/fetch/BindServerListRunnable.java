/*
 * Runs on the UI thread once HtmlPageCallback has filled the activity's videoItems: it attaches a
 * ServerAdapter over that list, using a layout manager from DisplayUtils, and then hides the
 * progress bar.
 */
package app.anime.fetch;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter3.ServerAdapter;

import util.DisplayUtils;

public final class BindServerListRunnable implements Runnable {
   public final HtmlPageCallback holder;

   public BindServerListRunnable(HtmlPageCallback holder) {
      this.holder = holder;
   }

   @Override
   public void run() {
      LinearLayoutManager manager = DisplayUtils.createLayoutManager(this.holder.activity.recyclerView, true, 1);
      this.holder.activity.recyclerView.setLayoutManager(manager);
      this.holder.activity.adapter = new ServerAdapter(this.holder.activity, this.holder.activity.videoItems);
      this.holder.activity.recyclerView.setAdapter(this.holder.activity.adapter);
      this.holder.activity.progressBar.setVisibility(View.GONE);
   }
}
