/*
 * Binds ItemListCallback's collected videoItems to the activity's RecyclerView on the UI thread
 * with a new vertical layout manager and ServerAdapter, then hides the progress bar.
 */
package app.anime.fetch;

import util.DisplayUtils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter3.ServerAdapter;

public final class ShowListRunnable implements Runnable {
	public final ItemListCallback owner;

	public ShowListRunnable(ItemListCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(owner.activity.recyclerView, true, LinearLayoutManager.VERTICAL);
		owner.activity.recyclerView.setLayoutManager(layoutManager);
		// Each run stores a new adapter in activity.adapter, replacing any earlier one.
		owner.activity.adapter = new ServerAdapter(owner.activity, owner.activity.videoItems);
		owner.activity.recyclerView.setAdapter(owner.activity.adapter);
		owner.activity.progressBar.setVisibility(View.GONE);
	}
}
