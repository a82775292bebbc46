/*
 * Reads a JSON list of servers for Info_Activity_PM and posts one ErrorPageRunnable per entry,
 * each carrying that entry's decoded text field. onFailure re-sends the same request through the
 * shared client and counter up to three times.
 */
package app.anime.fetch;

import com.dravinor.day.Server_PM.Activity.Info_Activity_PM;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crypto.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ServerListCallback implements Callback {
	public final Info_Activity_PM activity;
	public final int[] retries;
	public final cg.u_2 client;
	public final cg.w_2 request;

	public ServerListCallback(Info_Activity_PM activity, int[] retries, cg.u_2 client, cg.w_2 request) {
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
				JSONObject jsonObject = new JSONObject(json);

				JSONArray serverInfo = jsonObject.getJSONArray(StringDecoder.decode(8836630407533197182L));
				// Each entry gets its own runnable, so several matching entries each set the error
				// layout in turn.
				for (int i = 0; i < serverInfo.length(); i++) {
					JSONObject server = serverInfo.getJSONObject(i);
					// getString throws JSONException when an entry lacks the key; entries before
					// it have already been posted.
					String errorPage = server.getString(StringDecoder.decode(8836630386058360702L));
					activity.runOnUiThread(new ErrorPageRunnable(this, errorPage));
				}
			} else {
				// On a non-success status the body is read and dropped; nothing is posted.
				response.body().string();
			}
		} catch (IOException | JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(Call call, IOException e) {
		e.printStackTrace();
		// With no else branch, once the count reaches 3 a failure is only logged and nothing is
		// posted.
		if (retries[0] < 3) {
			retries[0]++;
			client.b(request).f(this);
		}
	}
}
