/*
 * Runs on the UI thread for one link string and switches the InfoListCallback's activity to the
 * error_info layout when the string contains a decoded marker.
 */
package app.scrape;

import com.dravinor.day.R;

import crypto.StringDecoder;

public final class ShowErrorLayoutTask implements Runnable {

	public final String message;

	public final InfoListCallback outer;

	public ShowErrorLayoutTask(InfoListCallback outer, String message) {
	    this.outer = outer;
	    this.message = message;
	}

	@Override
	public final void run(){
		if (message.contains(StringDecoder.decode(8837106564787500926L))) {

			outer.activity.setContentView(R.layout.error_info);
		}

	}
}
