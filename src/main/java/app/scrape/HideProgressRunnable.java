package app.scrape;

import android.view.View;

public final class HideProgressRunnable implements Runnable {
	public final ServerJsonCallback holder;
	@Override
	public final void run(){
		// This is posted to the UI thread when the request fails.
		this.holder.activity.progressBar.setVisibility(View.GONE);
	}

	public HideProgressRunnable(ServerJsonCallback holder) {
		this.holder = holder;
	}
}
