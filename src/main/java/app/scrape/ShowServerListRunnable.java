package app.scrape;

import android.view.View;
import util.DisplayUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.episode.ui.ServerAdapter;

/**
 * Must run on the UI thread after items are filled. It rebuilds the adapter over the current
 * activity.items, then sets the progress bar to GONE.
 */
public final class ShowServerListRunnable implements Runnable {

	public final ServerJsonCallback holder;

	public ShowServerListRunnable(ServerJsonCallback holder) {
		this.holder = holder;
	}


	@Override
	public final void run(){
		ServerJsonCallback holder = this.holder;
		// Set up RecyclerView
		LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(holder.activity.recyclerView, true, 1);
		holder.activity.recyclerView.setLayoutManager(layoutManager);
		holder.activity.adapter = new ServerAdapter(holder.activity, holder.activity.items);
		holder.activity.recyclerView.setAdapter(holder.activity.adapter);
		// Hide ProgressBar
		holder.activity.progressBar.setVisibility(View.GONE);
	}
}
