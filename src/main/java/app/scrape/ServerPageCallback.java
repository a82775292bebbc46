/*
 * Runs a decoded multiline regex over a page's HTML and builds one ItemEntry from group 1 of the
 * first match. It then binds a new ServerAdapter over activity.items to the RecyclerView and
 * appends the entry. onResult has an empty body.
 */
package app.scrape;

import android.util.Log;
import android.view.View;

import app.episode.ui.ServerAdapter;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import crypto.StringDecoder;

import model.ItemEntry;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.script.ChapterName;
import app.network.callback.ResultListener;
import errors.ErrorInfo;
import util.DisplayUtils;
import util.IntentFactory;
import imageloading.StringUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ServerPageCallback implements ResultListener {
	public final Server_Activity_MK activity;
	public final String url;
	@Override
	public final void onResult(ErrorInfo error){
	}

	@Override
	public final void onResponse(String html){
		String url = this.url;
		Server_Activity_MK activity = this.activity;
        String htmlContent = html;
		StringDecoder.decode(8837068309513795454L);
		Pattern pattern = Pattern.compile(StringDecoder.decode(8837068253679220606L), Pattern.MULTILINE);
		Matcher matcher = pattern.matcher(htmlContent);
		// Only the first match is used. With no match the list is untouched, but the progress bar
		// is still set to GONE.
		if (matcher.find()) {
			// StringUtils.fromMatch builds a ChapterName from group 1, and its name is replaced
			// with a decoded value. IntentFactory.appendGroup then derives the item URL from that
			// ChapterName and the same group.
			ChapterName chapterName = StringUtils.fromMatch(matcher, 1);
			chapterName.name = StringDecoder.decode(8837068197844645758L);
			String extractedUrl = IntentFactory.appendGroup(chapterName, matcher, 1);
			String desiredValue = StringDecoder.decode(8837068167779874686L);
			Log.d(StringDecoder.decode(8837068116240267134L), url);
			// Set up RecyclerView
			LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
			activity.recyclerView.setLayoutManager(layoutManager);
			// The adapter is created and attached before the new entry is appended to
			// activity.items.
			activity.adapter = new ServerAdapter(activity, activity.items);
			activity.recyclerView.setAdapter(activity.adapter);
			// Add item to list
			activity.items.add(new ItemEntry(extractedUrl,desiredValue, activity.title, activity.pageName, activity.pathQuery, url));
		}
		// Hide ProgressBar
		activity.progressBar.setVisibility(View.GONE);
	}

	public ServerPageCallback(Server_Activity_MK activity, String url) {
		this.activity = activity;
		this.url = url;
	}
}
