/*
 * Runs a decoded multiline regex over a page's HTML and turns group 1 of the first match into one
 * ItemEntry in activity.items. If the group contains a decoded marker, it is used as the URL
 * directly; otherwise it is Base64-decoded into a UTF-8 string. On any match, a new layout manager
 * and ServerAdapter are then attached to the RecyclerView. onResult has an empty body.
 */
package app.scrape;

import util.DisplayUtils;

import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import app.network.callback.ResultListener;
import crypto.StringDecoder;
import app.script.ChapterName;
import app.episode.ui.ServerAdapter;
import model.ItemEntry;
import errors.ErrorInfo;
import imageloading.StringUtils;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServerRegexCallback implements ResultListener {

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
		int nuVersion = Server_Activity_MK.DEFAULT_FLAG;

		Pattern pattern = Pattern.compile(StringDecoder.decode(8837067184232363902L), Pattern.MULTILINE);
		Matcher matcher = pattern.matcher(htmlContent);
		if (matcher.find()) {
			ChapterName chapterName = StringUtils.fromMatch(matcher, 1);
			chapterName.name = StringDecoder.decode(8837067102627985278L);
			// Used as the item label in both branches; it comes from the ChapterName whose name
			// was just set, combined with a second decoded value.
			String extractedString = StringUtils.appendDecoded(chapterName, 8837067072563214206L);

			String iframeUrl = matcher.group(1);
			// The page url, passed through activity.baseUrl, goes into each item together with the
			// title, pageName and pathQuery.
			String desiredValue = activity.baseUrl(url);
			Log.d(StringDecoder.decode(8837067021023606654L), String.valueOf(desiredValue));
			if (iframeUrl.contains(StringDecoder.decode(8837066960894064510L))) {
				Log.d(StringDecoder.decode(8837066935124260734L), iframeUrl);
				activity.items.add(new ItemEntry(iframeUrl, extractedString, activity.title, activity.pageName, activity.pathQuery, desiredValue));
			} else {
				try {
					// Otherwise the group holds a Base64-encoded URL
					byte[] decodedBytes = Base64.decode(iframeUrl, Base64.DEFAULT);
					// Decoded as UTF-8. Base64.decode throws IllegalArgumentException on malformed
					// input, which is caught below and no item is added.
					String decryptedUrl = new String(decodedBytes, StandardCharsets.UTF_8);
					System.out.println(StringDecoder.decode(8837066896469555070L) + decryptedUrl);
					String b64UrlContent = decryptedUrl;
					activity.items.add(new ItemEntry(b64UrlContent, extractedString, activity.title, activity.pageName, activity.pathQuery, desiredValue));
				} catch (IllegalArgumentException e) {
					// The failure is only logged, under the same tag as the earlier debug line; no
					// item is added.
					Log.w(StringDecoder.decode(8837067021023606654L), e);
				}
			}
			// Runs even when the Base64 branch failed, so every match replaces the layout manager
			// and the adapter.
			LinearLayoutManager layoutManager = DisplayUtils.createLayoutManager(activity.recyclerView, true, 1);
			activity.recyclerView.setLayoutManager(layoutManager);
			activity.adapter = new ServerAdapter(activity, activity.items);
			activity.recyclerView.setAdapter(activity.adapter);
		}

        // It runs whether or not the pattern matched.
        activity.progressBar.setVisibility(View.GONE);
    }

	public ServerRegexCallback(Server_Activity_MK activity, String url) {
		this.activity = activity;
		this.url = url;
	}
}
