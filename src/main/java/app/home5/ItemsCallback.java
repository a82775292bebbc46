/*
 * OkHttp callback for the first request onCreateView sends. On success it reads an array from the
 * JSON body and, for each element, posts a ContentCheckRunnable with that element's string field
 * to the UI thread. On a network failure it sends the same request again itself, at most three
 * extra times, tracked in the shared retries array.
 */
package app.home5;

import android.util.Log;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ItemsCallback implements Callback {

	public final HomeFragment fragment;
	public final int[] retries;
	public final cg.u_2 client;
	public final cg.w_2 request;

	public ItemsCallback(HomeFragment fragment, int[] retries, cg.u_2 client, cg.w_2 request) {
		this.fragment = fragment;
		this.retries = retries;
		this.client = client;
		this.request = request;
	}

	@Override
	public final void onFailure(Call call, IOException e) {
		e.printStackTrace();
		// The counter starts at 0 and is shared with HomeFragment, so attempts 0, 1 and 2 re-send
		// and the fourth failure stops.
		if (retries[0] < 3) {
			retries[0]++;
			client.b(request).f(this);
		}
	}

	@Override
	public final void onResponse(Call call, Response response) {
		try {
			if (response.isSuccessful()) {
				// A response body can be read only once, so the JSON text is kept in a local.
				String json = response.body().string();
				JSONObject jsonObject = new JSONObject(json);
				JSONArray jsonArray = jsonObject.getJSONArray(StringDecoder.decode(8836744035187980158L));
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject itemObject = jsonArray.getJSONObject(i);
					String imageUrl = itemObject.getString(StringDecoder.decode(8836744013713143678L));
					Log.d(StringDecoder.decode(8836743987943339902L), String.valueOf(imageUrl));
					// Each element posts its own runnable, so an array of n entries can start up
					// to n settings requests; an empty array posts none.
					if (fragment.getActivity() != null) {
						fragment.getActivity().runOnUiThread(new ContentCheckRunnable(this, imageUrl));
					}
				}
			} else {
				// Reading the body releases it.
				response.body().string();
			}
		} catch (IOException | JSONException e) {
			// Bad JSON or a read error is only logged, with no retry, unlike a network failure.
			e.printStackTrace();
		}
	}
}
