/*
 * Fetches a JSON list of links. On success it stores a decoded field from the entries into the
 * activity's baseUrl, then posts a StartLoadTaskRunnable to the UI thread if the array had any
 * entries. A network failure re-enqueues the same request on the same client with this same
 * callback, up to three times. The attempts are tracked by a one-element counter shared across
 * retries.
 */
package app.scrape;

import android.util.Log;

import com.dravinor.day.Server_EG.Activity.Info_Activity_MK;
import com.dravinor.day.Server_EG.Activity.StartLoadTaskRunnable;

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

public final class InfoRetryCallback implements Callback {
	public final Info_Activity_MK activity;
	public final int[] retryCounter;
	public final HttpClient call;
	public final HttpRequest request;
	@Override
    public final void onResponse(Call httpCall, Response response){
		Info_Activity_MK activity = this.activity;
        try {
			if (response.isSuccessful()) {
				String responseBody = response.body().string();
				JSONObject jsonObject = new JSONObject(responseBody);
				JSONArray linksArray = jsonObject.getJSONArray(StringDecoder.decode(8837106680751617918L));
				for (int i = 0; i < linksArray.length(); i++) {
					JSONObject linkObject = linksArray.getJSONObject(i);
					// Overwritten on every iteration, so the last entry's value remains; one load starts after the
					// loop.
					activity.baseUrl = linkObject.getString(StringDecoder.decode(8837106659276781438L));
					Log.d(StringDecoder.decode(8837106624917043070L), activity.baseUrl);
				}
				// An empty array leaves baseUrl as it was and starts no load.
				if (linksArray.length() > 0) {
					activity.runOnUiThread(new StartLoadTaskRunnable(this));
				}
			} else {
				response.body().close();
			}
		} catch (IOException | JSONException e) {
			e.printStackTrace();
		}
	}
	public InfoRetryCallback(Info_Activity_MK activity, int[] retryCounter, HttpClient call, HttpRequest request) {
		this.activity = activity;
		this.retryCounter = retryCounter;
		this.call = call;
		this.request = request;
	}
	@Override
	public final void onFailure(Call httpCall, java.io.IOException e){
		e.printStackTrace();
		// A counter of 0, 1 or 2 triggers one more attempt; at 3 the failure ends with only the
		// printed stack trace.
		if (retryCounter[0] < 3) {
			// Retry the request
			retryCounter[0]++;
			call.newCall(request).enqueue(this);
		}
	}
}
