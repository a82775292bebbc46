/*
 * Handles an OkHttp reply holding HTML. Jsoup selects the data elements, and one attribute is read
 * per element from a nested selection, given a prefix when needed, and added as an ItemEntry to
 * activity.items if non-empty. The callback runs on an OkHttp background thread, so the list is
 * shown by posting ShowServerListRunnable to the UI thread; a failed call posts
 * HideProgressRunnable instead.
 */
package app.scrape;

import android.util.Log;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import crypto.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import model.ItemEntry;

import org.jsoup.Jsoup;

import org.jsoup.select.Elements;

import java.io.IOException;

public final class ServerJsonCallback implements Callback {
	public final Server_Activity_MK activity;
	public final String url;
	@Override
	public final void onResponse(Call call, Response response){
        try {
			if (response.isSuccessful()) {
				String htmlContent = response.body().string();
				Elements dataElements = Jsoup.parse(htmlContent).select(StringDecoder.decode(8837094590418679678L));
				int count = dataElements.size();
				for (int i = 0; i < count; i++) {
					// The selection is re-run on every pass and indexed by i. It assumes the
					// nested selection has at least count elements, otherwise get(i) throws and
					// the loop stops early.
					String extractedUrl = dataElements.select(StringDecoder.decode(8837094564648875902L)).select(StringDecoder.decode(8837094538879072126L)).get(i).attr(StringDecoder.decode(8837094508814301054L));
					String desiredValue = StringDecoder.decode(8837094491634431870L);
					// Computed from the same url on every pass, so every item gets the same value.
					String desiredUrl = activity.baseUrl(url);
					// Add the expected prefix when a non-empty extracted URL lacks it
					if (!extractedUrl.isEmpty() && !extractedUrl.startsWith(StringDecoder.decode(8837094440094824318L))) {
						extractedUrl = StringDecoder.decode(8837094401440118654L) + extractedUrl;
					}
					Log.d(StringDecoder.decode(8837094371375347582L), String.valueOf(desiredUrl));
					Log.d(StringDecoder.decode(8837094319835740030L), extractedUrl);
					// An empty attribute is printed and skipped, so fewer than count items may be
					// added.
					if (!extractedUrl.isEmpty()) {
						activity.items.add(new ItemEntry(extractedUrl,desiredValue, activity.title, activity.pageName, activity.pathQuery, desiredUrl));
					} else {
						System.out.println(StringDecoder.decode(8837094246821295998L));
					}
				}
			} else {
				response.body().close();
			}
			// Posted on both the success and non-2xx paths, so the list is rebuilt even when
			// nothing was added; the catch block posts it as well.
			activity.runOnUiThread(new ShowServerListRunnable(this));
		} catch (Exception e) {
			e.printStackTrace();
			activity.runOnUiThread(new ShowServerListRunnable(this));
		}
	}
	@Override
	public final void onFailure(Call call, IOException e){
		activity.runOnUiThread(new HideProgressRunnable(this));
	}
	public ServerJsonCallback(Server_Activity_MK activity, String url) {
		this.activity = activity;
		this.url = url;
	}
}
