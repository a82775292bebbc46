/*
 * As a ResultListener, it passes a page's HTML and the url to
 * Server_Activity_MK.addScriptLinkRemovingOthers. As a ListCallback, it turns each ServerEntry
 * into an ItemEntry appended to activity.items. Each entry is paired with a decoded value and the
 * activity's title, pageName and pathQuery. The list, result and error paths each end by setting
 * the progress bar to GONE.
 */
package app.scrape;

import android.util.Log;
import android.view.View;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import app.network.callback.ResultListener;
import crypto.StringDecoder;
import errors.ErrorInfo;
import extractor.ListCallback;
import extractor.ServerEntry;
import model.ItemEntry;

import java.util.ArrayList;

public final class ServerFallbackCallback implements ListCallback, ResultListener {
	public final Server_Activity_MK activity;
	public final String url;
	@Override
    public void onList(ArrayList list) {
		// Unchecked cast: a list holding anything other than ServerEntry throws ClassCastException
		// inside the loop.
		ArrayList<ServerEntry> servers = list;
		for (ServerEntry server : servers) {
			String extractedValue = server.url;
			String desiredValue = StringDecoder.decode(8837096188146513790L);
			Log.d(StringDecoder.decode(8837096136606906238L), url);
			activity.items.add(new ItemEntry(extractedValue,desiredValue, activity.title, activity.pageName, activity.pathQuery, url));
		}
		// Set to GONE after the loop, so an empty list also hides the progress bar.
		activity.progressBar.setVisibility(View.GONE);
	}
	@Override
	public void onResult(ErrorInfo error){
		activity.progressBar.setVisibility(View.GONE);
	}
	public ServerFallbackCallback(Server_Activity_MK activity, String url) {
		this.activity = activity;
		this.url = url;
	}
	@Override
	public void onError(String error) {
		Log.e(StringDecoder.decode(8837096093657233278L), StringDecoder.decode(8837096007757887358L) + error);
		activity.progressBar.setVisibility(View.GONE);
	}
	@Override
	public void onResponse(String html) {
		// Any exception from the parser goes to onError, which logs it and hides the progress bar.
		try {
			Server_Activity_MK.addScriptLinkRemovingOthers(activity, html, url);
		} catch (Exception e) {
			onError(String.valueOf(e));
		}
	}
}
