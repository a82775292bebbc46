/*
 * Parses an HTML server list for Server_Activity_PM. onResponse selects elements with Jsoup, reads
 * an attribute from each, prefixes links that lack a decoded start, and appends one ServerItem per
 * non-empty link to activity.videoItems. It then posts ShowListRunnable to bind the list, whether
 * the response succeeded, failed or threw. onFailure only hides the progress bar through
 * HideProgressRunnable2.
 */
package app.anime.fetch;

import android.util.Log;

import com.dravinor.day.Server_PM.Activity.Server_Activity_PM;

import java.io.IOException;

import crypto.StringDecoder;
import model.ServerItem;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ItemListCallback implements Callback {
	public final Server_Activity_PM activity;
	public final String url;

	public ItemListCallback(Server_Activity_PM activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onResponse(Call call, Response response) {
		try {
			if (response.isSuccessful()) {
				String body = response.body().string();
				Document doc = Jsoup.parse(body);
				Elements list = doc.select(StringDecoder.decode(8836621237778020222L));
				// The index selects from the nested selection, so it is bounded by the smaller of
				// the two sizes.
				for (int i = 0, size = Math.min(list.size(), list.select(StringDecoder.decode(8836621212008216446L)).select(StringDecoder.decode(8836621186238412670L)).size()); i < size; i++) {
					// The nested selection is rebuilt on every pass; eq(i) then picks the i-th
					// element of it.
					String link = list.select(StringDecoder.decode(8836621212008216446L)).select(StringDecoder.decode(8836621186238412670L)).eq(i)
							.attr(StringDecoder.decode(8836621156173641598L));
					String type = StringDecoder.decode(8836621138993772414L);
					// Depends only on url, so all items from one response share the same origin.
					String origin = activity.getOrigin(url);
					// An empty link is left empty so it is skipped below instead of becoming a
					// bare prefix.
					if (!link.isEmpty() && !link.startsWith(StringDecoder.decode(8836621087454164862L))) {
						link = StringDecoder.decode(8836621048799459198L) + link;
					}
					Log.d(StringDecoder.decode(8836621018734688126L), origin);
					Log.d(StringDecoder.decode(8836620967195080574L), link);
					if (!link.isEmpty()) {
						activity.videoItems.add(new ServerItem(link, type, activity.itemTitle, activity.itemDetail, activity.itemSubtitle, origin));
					} else {
						System.out.println(StringDecoder.decode(8836620894180636542L));
					}
				}
			} else {
				response.body().close();
			}
			// Posted after both success and non-success, so the list is bound even when no item
			// was added.
			activity.runOnUiThread(new ShowListRunnable(this));
		} catch (Exception e) {
			e.printStackTrace();
			// Items added before an exception stay in the list and are shown.
			activity.runOnUiThread(new ShowListRunnable(this));
		}
	}

	@Override
	public void onFailure(Call call, IOException e) {
		// No retry is made and the list is not rebound; only the progress bar is hidden.
		activity.runOnUiThread(new HideProgressRunnable2(this));
	}
}
