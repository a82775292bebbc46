/*
 * Receives server entries from an extractor and appends one ServerItem per entry to
 * Server_Activity_PM's videoItems, using the page url as origin and a fixed decoded type. Both
 * onEntries and onError change the progress bar directly, so the caller must deliver them on the
 * UI thread.
 */
package app.anime.fetch;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_PM.Activity.Server_Activity_PM;

import java.util.ArrayList;

import crypto.StringDecoder;
import extractor.ServerEntry;
import model.ServerItem;

public final class ListCallback implements extractor.ListCallback {
	public final Server_Activity_PM activity;
	public final String url;

	public ListCallback(Server_Activity_PM activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onEntries(ArrayList<ServerEntry> entries) {
		for (ServerEntry item : entries) {
			String itemLink = item.link;
			String type = StringDecoder.decode(8836617630005491582L);
			Log.d(StringDecoder.decode(8836617578465884030L), url);
			// Only the link is taken from each entry; title, detail and subtitle come from the
			// activity, so all items share them.
			activity.videoItems.add(new ServerItem(itemLink, type, activity.itemTitle, activity.itemDetail, activity.itemSubtitle, url));
		}
		// Runs after the loop, so an empty result also hides the progress bar.
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onError(String message) {
		// Errors are logged, and the progress bar is hidden.
		Log.e(StringDecoder.decode(8836617535516211070L), StringDecoder.decode(8836617449616865150L) + message);
		activity.progressBar.setVisibility(View.GONE);
	}
}
