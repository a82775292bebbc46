/*
 * Handles the OkHttp reply to an info request. On success it parses the body as JSON, walks an
 * array found under a decoded key, and posts one ShowErrorLayoutTask to the UI thread for each
 * entry, carrying that entry's string. A failed call is re-enqueued with the same client, request
 * and callback. The number of retries is counted in a shared one-element array and is capped at
 * three.
 */
package app.scrape;

import com.dravinor.day.Server_EG.Activity.Info_Activity_MK;

import crypto.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import http.HttpClient;
import http.HttpRequest;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InfoListCallback implements Callback {
	public final Info_Activity_MK activity;
	/**
	 * A one-element array, so the count outlives each re-enqueue of this same callback instance.
	 */
	public final int[] retryCounter;
	public final HttpClient call;
	public final HttpRequest request;
	@Override
	public final void onResponse(Call httpCall, Response response){
        try {
			if (response.isSuccessful()) {
				String responseBody = response.body().string();
				JSONObject jsonObject = new JSONObject(responseBody);
				JSONArray linksArray = jsonObject.getJSONArray(StringDecoder.decode(8837106530427762558L));
				for (int i = 0; i < linksArray.length(); i++) {
					JSONObject linkObject = linksArray.getJSONObject(i);
					String baseUrl = linkObject.getString(StringDecoder.decode(8837106508952926078L));
					if (this.activity != null) {
						this.activity.runOnUiThread(new ShowErrorLayoutTask(this, baseUrl));
					}

				}

			} else {
				// A non-2xx reply only closes the body, which releases the connection; no task is
				// posted.
				response.body().close();
			}
		} catch (IOException | JSONException e) {
			e.printStackTrace();
		}
	}
	public InfoListCallback(Info_Activity_MK activity, int[] retryCounter, HttpClient call, HttpRequest request) {
		this.activity = activity;
		this.retryCounter = retryCounter;
		this.call = call;
		this.request = request;
	}
	@Override
	public final void onFailure(Call httpCall, java.io.IOException e){
		e.printStackTrace();
		// With a counter starting at 0, attempts at 0, 1 and 2 retry and 3 stops, giving three
		// retries in all.
		if (retryCounter[0] < 3) {
			// Retry the request
			retryCounter[0]++;
			call.newCall(request).enqueue(this);
		}
	}
}
