/*
 * Handles a fetched page for Server_Activity_PM as a k2.b_2 listener. f takes group 1 of the first
 * match of a decoded regex. If that group contains a decoded marker it is used as the link as it
 * stands; otherwise it is decoded from Base64 to UTF-8 text first. One ServerItem is appended
 * before the RecyclerView gets a new layout manager and adapter. Both f and b hide the progress
 * bar directly, so the caller must deliver them on the UI thread.
 */
package app.anime.fetch;

import util.DisplayUtils;

import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.anime.adapter3.ServerAdapter;
import app.script.ChapterName;

import com.dravinor.day.Server_PM.Activity.Server_Activity_PM;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import crypto.StringDecoder;
import imageloading.StringUtils;
import model.ServerItem;

public final class VideoPageCallback implements k2.b_2 {

	public final Server_Activity_PM activity;
	public final String url;

	public VideoPageCallback(Server_Activity_PM activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void b(i2.a_2 error) {
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void f(String html) {
		String siteUrl = url;
		Pattern pattern = Pattern.compile(
				StringDecoder.decode(8836593058497591166L),
				Pattern.MULTILINE);
		Matcher matcher = pattern.matcher(html);
		// Only the first match is used; with no match the list is neither changed nor rebound.
		if (matcher.find()) {
			ChapterName chapterName = StringUtils.fromMatcher(matcher, 1);
			chapterName.name = StringDecoder.decode(8836592976893212542L);
			String quality = StringUtils.getField(chapterName, 8836592946828441470L);
			String encodedHtml = matcher.group(1);
			// The origin comes from activity.getOrigin on the page url, so all items from this
			// page share it.
			String origin = activity.getOrigin(siteUrl);
			Log.d(StringDecoder.decode(8836592895288833918L), origin);
			// A group holding the marker is treated as a plain link and stored unchanged.
			if (encodedHtml.contains(StringDecoder.decode(8836592835159291774L))) {
				Log.d(StringDecoder.decode(8836592809389487998L), encodedHtml);
				activity.videoItems.add(new ServerItem(encodedHtml, quality, activity.itemTitle, activity.itemDetail, activity.itemSubtitle, origin));
			} else {
				// Base64.decode throws IllegalArgumentException on malformed input; such a link
				// is skipped.
				try {
					byte[] decodedBytes = Base64.decode(encodedHtml, Base64.DEFAULT);
					String result = new String(decodedBytes, StandardCharsets.UTF_8);
					String prefix = StringDecoder.decode(8836592770734782334L);
					System.out.println(prefix + result);
					activity.videoItems.add(new ServerItem(result, quality, activity.itemTitle, activity.itemDetail, activity.itemSubtitle, origin));
				} catch (IllegalArgumentException e) {
					Log.w("VideoPageCallback", "Link is not valid Base64", e);
				}
			}
			// Here the list is bound after the item is added, and this also happens when the
			// Base64 branch skipped the link.
			LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, LinearLayoutManager.VERTICAL);
			activity.recyclerView.setLayoutManager(layoutManager);
			activity.adapter = new ServerAdapter(activity, activity.videoItems);
			activity.recyclerView.setAdapter(activity.adapter);
		}
		// Runs whether or not the pattern matched.
		activity.progressBar.setVisibility(View.GONE);
	}
}
