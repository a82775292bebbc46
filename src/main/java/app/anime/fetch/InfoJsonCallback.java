/*
 * Receives the JSON settings response for the server activity. From each entry of a decoded array
 * it copies eighteen strings onto Server_Activity_PM fields and logs six of them. When the array
 * is non-empty it then posts InfoRequestRunnable, which starts the next request in the chain. The
 * retries array, client and request are held so onFailure can re-send the same call while all
 * attempts share one counter.
 */
package app.anime.fetch;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dravinor.day.Server_PM.Activity.Server_Activity_PM;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class InfoJsonCallback implements Callback {
	public final Server_Activity_PM activity;
	/**
	 * A one-element array, so the count survives across re-sends that reuse this same callback.
	 */
	public final int[] retries;
	public final cg.u_2 client;
	public final cg.w_2 request;

	public InfoJsonCallback(Server_Activity_PM activity, int[] retries, cg.u_2 client, cg.w_2 request) {
		this.activity = activity;
		this.retries = retries;
		this.client = client;
		this.request = request;
	}

	@Override
	public void onResponse(Call call, Response response) {
		try {
			if (false) throw new IOException();
			if (response.isSuccessful()) {
				String json = response.body().string();
				JSONObject obj = new JSONObject(json);
				JSONArray keywords = obj.getJSONArray(StringDecoder.decode(8836620821166192510L));
				// Every entry writes the same activity fields, so with several entries the last
				// one wins. One InfoRequestRunnable is posted after the loop.
				for (int i = 0; i < keywords.length(); i++) {
					JSONObject item = keywords.getJSONObject(i);
					// All eighteen keys are required. A missing one throws JSONException, leaving
					// earlier fields set and the runnable unposted.
					activity.keywordFour = item.getString(StringDecoder.decode(8836620799691356030L));
					activity.keywordFive = item.getString(StringDecoder.decode(8836620756741683070L));
					activity.keywordSix = item.getString(StringDecoder.decode(8836620722381944702L));
					activity.keywordSeven = item.getString(StringDecoder.decode(8836620679432271742L));
					activity.markerEight = item.getString(StringDecoder.decode(8836620640777566078L));
					activity.dataUrlPrefix = item.getString(StringDecoder.decode(8836620610712795006L));
					activity.hostFilterTwo = item.getString(StringDecoder.decode(8836620576353056638L));
					activity.hostFilter = item.getString(StringDecoder.decode(8836620541993318270L));
					activity.markerNine = item.getString(StringDecoder.decode(8836620511928547198L));
					activity.markerEleven = item.getString(StringDecoder.decode(8836620447504037758L));
					activity.markerTen = item.getString(StringDecoder.decode(8836620395964430206L));
					activity.markerTwelve = item.getString(StringDecoder.decode(8836620353014757246L));
					activity.markerThirteen = item.getString(StringDecoder.decode(8836620310065084286L));
					activity.markerFourteen = item.getString(StringDecoder.decode(8836620254230509438L));
					activity.markerFifteen = item.getString(StringDecoder.decode(8836620202690901886L));
					activity.markerSixteen = item.getString(StringDecoder.decode(8836620138266392446L));
					activity.serverFilter = item.getString(StringDecoder.decode(8836620069546915710L));
					activity.hostFilterThree = item.getString(StringDecoder.decode(8836620018007308158L));
					Log.d(StringDecoder.decode(8836619975057635198L), activity.markerEight);
					Log.d(StringDecoder.decode(8836619944992864126L), activity.dataUrlPrefix);
					Log.d(StringDecoder.decode(8836619910633125758L), activity.keywordSeven);
					Log.d(StringDecoder.decode(8836619871978420094L), activity.keywordFour);
					Log.d(StringDecoder.decode(8836619829028747134L), activity.keywordSix);
					Log.d(StringDecoder.decode(8836619786079074174L), activity.keywordFive);
				}
				// An empty array sets no fields and posts nothing, so the chain stops here.
				if (keywords.length() > 0) {
					activity.runOnUiThread(new InfoRequestRunnable(this));
				}
			} else {
				// A non-success status only closes the body; no retry is made and no runnable is
				// posted.
				response.body().close();
			}
		} catch (IOException | JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(Call call, IOException e) {
		// Re-sends while the shared count is below 3. After that the bar stops and the toast
		// shows, as in EpisodeInfoCallback.
		e.printStackTrace();
		if (retries[0] < 3) {
			retries[0]++;
			// Re-sends the same request and passes this callback again; starting from 0, the first
			// failure is followed by up to three re-sends, four attempts in all.
			client.b(request).f(this);
		} else {
			activity.runOnUiThread(() -> {
				activity.progressBar.setVisibility(View.GONE);
				Toast.makeText(activity, StringDecoder.decode(8836614589168646014L), Toast.LENGTH_LONG).show();
			});
		}
	}
}
