package app.scrape;

public final class HideProgressRunnable implements Runnable {
	public final ServerJsonCallback holder;
	@Override
	public final void run(){
		// 8 is View.GONE. This is posted to the UI thread when the request fails.
		this.holder.activity.progressBar.setVisibility(8);
	}

	public HideProgressRunnable(ServerJsonCallback holder) {
		this.holder = holder;
	}
}
