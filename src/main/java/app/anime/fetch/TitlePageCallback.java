/*
 * Handles a fetched page for Server_Activity_PM as a k2.b_2 listener. f matches a decoded regex,
 * takes group 1 through IntentFactory.extractGroup as the link, rebinds the RecyclerView and
 * appends one ServerItem with a fixed decoded type. Both f and b hide the progress bar directly,
 * so they must be delivered on the UI thread.
 */
package app.anime.fetch;

import util.DisplayUtils;
import util.IntentFactory;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter3.ServerAdapter;
import app.script.ChapterName;

import com.dravinor.day.Server_PM.Activity.Server_Activity_PM;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crypto.StringDecoder;
import imageloading.StringUtils;
import model.ServerItem;

public final class TitlePageCallback implements k2.b_2 {

	public final Server_Activity_PM activity;
	public final String url;

	public TitlePageCallback(Server_Activity_PM activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void b(i2.a_2 error) {
		// On error only the bar is hidden; no item is added and the list is not rebound.
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void f(String html) {
		String siteUrl = url;
		StringDecoder.decode(8836589278926370686L);
		String pattern = StringDecoder.decode(8836589223091795838L);
		Pattern p = Pattern.compile(pattern, Pattern.MULTILINE);
		Matcher matcher = p.matcher(html);
		// Only the first match is used; with no match nothing is added or rebound.
		if (matcher.find()) {
			ChapterName chapterName = StringUtils.fromMatcher(matcher, 1);
			chapterName.name = StringDecoder.decode(8836589167257220990L);
			String realUrl = IntentFactory.extractGroup(chapterName, matcher, 1);
			String type = StringDecoder.decode(8836589137192449918L);
			Log.d(StringDecoder.decode(8836589085652842366L), siteUrl);
			// The adapter is set before the item is added on the last line of this block.
			LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, LinearLayoutManager.VERTICAL);
			activity.recyclerView.setLayoutManager(layoutManager);
			activity.adapter = new ServerAdapter(activity, activity.videoItems);
			activity.recyclerView.setAdapter(activity.adapter);
			// Origin is the page url as given, not a value derived through the activity.
			activity.videoItems.add(new ServerItem(realUrl, type, activity.itemTitle, activity.itemDetail, activity.itemSubtitle, siteUrl));
		}
		// Runs whether or not the pattern matched.
		activity.progressBar.setVisibility(View.GONE);
	}
}
