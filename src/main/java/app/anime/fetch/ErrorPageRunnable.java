/*
 * Runs on the UI thread for one server entry from ServerListCallback, switching the activity to
 * the error_info layout when that entry's text contains a decoded marker string.
 */
package app.anime.fetch;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ErrorPageRunnable implements Runnable {
	public final ServerListCallback owner;
	public final String text;

	public ErrorPageRunnable(ServerListCallback owner, String text) {
		this.owner = owner;
		this.text = text;
	}

	@Override
	public void run() {
		String expectedText = StringDecoder.decode(8836630437597968254L);
		if (this.text.contains(expectedText)) {
			this.owner.activity.setContentView(R.layout.error_info);
		}
	}
}
