/*
 * Handles the response to the server-settings request that ContentCheckRunnable sends. On success
 * it copies host, URL and path fields from each array entry into the HomeFragment, points the
 * series, movie and all text views at new click listeners, and posts a RefreshHomeRunnable to the
 * UI thread. On a network failure it sends the same request again with itself as the callback,
 * counting attempts in the shared retries array.
 */
package app.home5;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ContentCallback implements Callback {

	/**
	 * One-element array, so the count survives across re-sent calls that all reuse this same
	 * callback object.
	 */
	public final int[] retries;
	public final HomeFragment fragment;
	public final cg.u_2 client;
	public final cg.w_2 request;

	public ContentCallback(HomeFragment fragment, int[] retries, cg.u_2 client, cg.w_2 request) {
		this.fragment = fragment;
		this.retries = retries;
		this.client = client;
		this.request = request;
	}

	@Override
	public final void onFailure(Call call, IOException e) {
		e.printStackTrace();
		// The counter starts at 0, so re-sends happen at 0, 1 and 2. That gives at most three
		// extra attempts, after which a failure is only logged.
		if (retries[0] < 3) {
			retries[0]++;
			client.b(request).f(this);
		}
	}

	@Override
	public final void onResponse(Call call, Response response) {
		try {
			if (response.isSuccessful()) {
				String json = response.body().string();
				JSONObject jsonObject = new JSONObject(json);
				JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836743189079422846L));
				// With several entries, each one overwrites the fragment fields, so the last entry's values
				// remain; one refresh is queued after the loop.
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject itemObject = jsonArray.getJSONObject(i);
					fragment.serverHost = itemObject.getString(StringDecoder.decode(8836743167604586366L));
					fragment.serverUrl = itemObject.getString(StringDecoder.decode(8836743128949880702L));
					fragment.episodeUrlPath = itemObject.getString(StringDecoder.decode(8836743103180076926L));
					fragment.movieUrlPath = itemObject.getString(StringDecoder.decode(8836743038755567486L));
					fragment.animeUrlPath = itemObject.getString(StringDecoder.decode(8836742991510927230L));
					android.util.Log.d(StringDecoder.decode(8836742944266286974L), fragment.serverUrl);
					// Listeners are replaced on every pass; each holds this callback and reads the
					// fragment fields only when clicked.
					fragment.seriesText.setOnClickListener(new SeriesClickListener(this));
					fragment.movieText.setOnClickListener(new MovieClickListener(this));
					fragment.allText.setOnClickListener(new AllClickListener(this));
				}
				// getActivity() is null once the fragment is detached. An empty array leaves the
				// fields and listeners untouched and queues no refresh.
				if (jsonArray.length() > 0 && fragment.getActivity() != null) {
					Runnable aRunnable = new RefreshHomeRunnable(this);
					fragment.getActivity().runOnUiThread(aRunnable);
				}
			} else {
				response.body().close();
			}
		} catch (IOException | JSONException e) {
			// Both unreadable bodies and missing keys end here, with nothing retried and nothing
			// shown.
			e.printStackTrace();
		}
	}
}
