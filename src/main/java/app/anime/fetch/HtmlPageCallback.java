/*
 * Collects video server entries for Server_Activity_PM from two kinds of result. As an OkHttp
 * callback, onResponse parses the HTML with Jsoup and appends one ServerItem to
 * activity.videoItems for each selected element with a non-empty attribute, then posts
 * BindServerListRunnable. As a k2.b_2 listener, f runs a decoded regex over the text, rewrites the
 * first match's group and binds the list before appending that one item. Both failure paths,
 * onFailure and b, only post HideProgressRunnable.
 */
package app.anime.fetch;

import util.DisplayUtils;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter3.ServerAdapter;
import app.script.ChapterName;

import com.dravinor.day.Server_PM.Activity.Server_Activity_PM;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crypto.StringDecoder;
import imageloading.StringUtils;
import model.ServerItem;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class HtmlPageCallback implements k2.b_2, Callback {
	public final Server_Activity_PM activity;
	public final String url;

	public HtmlPageCallback(Server_Activity_PM activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onResponse(Call call, Response response) {
		try {
			if (response.isSuccessful()) {
				String body = response.body().string();
				Document doc = Jsoup.parse(body);
				Elements list = doc.select(StringDecoder.decode(8836614211211523966L));
				// The loop runs list.size() times, but the index picks from the nested selection;
				// when that has fewer elements, eq(i) is empty, attr returns "" and the else
				// branch prints instead of adding.
				for (int i = 0, size = list.size(); i < size; i++) {
					String link = list.select(StringDecoder.decode(8836614176851785598L)).select(StringDecoder.decode(8836614151081981822L)).eq(i)
							.attr(StringDecoder.decode(8836614121017210750L));
					String type = StringDecoder.decode(8836614103837341566L);
					// Depends only on url, so every item in one response gets the same origin.
					String origin = activity.getBaseHost(url);
					Log.d(StringDecoder.decode(8836614052297734014L), String.valueOf(origin));
					Log.d(StringDecoder.decode(8836614017937995646L), link);
					if (!link.isEmpty()) {
						activity.videoItems.add(new ServerItem(link, type, activity.itemTitle, activity.itemDetail, activity.itemSubtitle, origin));
					} else {
						System.out.println(StringDecoder.decode(8836613962103420798L));
					}
				}
			} else {
				response.body().close();
			}
			// Posted after both success and non-success, so the list is bound and the bar handled
			// even when nothing was added.
			activity.runOnUiThread(new BindServerListRunnable(this));
		} catch (Exception e) {
			e.printStackTrace();
			// The same runnable runs on an exception, so a parse failure still shows whatever
			// items were added before the throw.
			activity.runOnUiThread(new BindServerListRunnable(this));
		}
	}

	@Override
	public void f(String htmlData) {
		String domain = url;
		String pattern = StringDecoder.decode(8836599234660562814L);
		Pattern regexPattern = Pattern.compile(pattern, Pattern.MULTILINE);
		Matcher matcher = regexPattern.matcher(htmlData);
		// Only the first match is used; with no match the list is left as it was and only the
		// progress bar is hidden.
		if (matcher.find()) {
			ChapterName chapterName = StringUtils.fromMatcher(matcher, 1);
			chapterName.name = StringDecoder.decode(8836599153056184190L);
			String quality = StringUtils.getField(chapterName, 8836599122991413118L);
			// Each replaceFirst changes only the first occurrence of its decoded text in the
			// captured group.
			String finalLink = matcher.group(1)
					.replaceFirst(StringDecoder.decode(8836599071451805566L), StringDecoder.decode(8836599062861870974L))
					.replaceFirst(StringDecoder.decode(8836599058566903678L), StringDecoder.decode(8836599049976969086L));
			Log.d(StringDecoder.decode(8836599045682001790L), finalLink);
			// The adapter is created and set before the new item is added at the end of this
			// block.
			LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, LinearLayoutManager.VERTICAL);
			activity.recyclerView.setLayoutManager(layoutManager);
			activity.adapter = new ServerAdapter(activity, activity.videoItems);
			activity.recyclerView.setAdapter(activity.adapter);
			Log.d(StringDecoder.decode(8836599019912198014L), domain);
			activity.videoItems.add(new ServerItem(finalLink, quality, activity.itemTitle, activity.itemDetail, activity.itemSubtitle, domain));
		}
		// Runs whether or not the pattern matched.
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onFailure(Call call, IOException e) {
		activity.runOnUiThread(new HideProgressRunnable(this));
	}

	@Override
	public void b(i2.a_2 error) {
		activity.runOnUiThread(new HideProgressRunnable(this));
	}
}
