package app.anime.fetch;

import android.view.View;

/**
 * Posted when a list request fails, so the progress bar is hidden on the UI thread even though no
 * list is shown.
 */
public final class HideProgressRunnable2 implements Runnable {
	public final ItemListCallback owner;

	public HideProgressRunnable2(ItemListCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.progressBar.setVisibility(View.GONE);
	}
}
